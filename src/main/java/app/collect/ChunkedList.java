package app.collect;

import app.function.Condition;

public class ChunkedList< T> {
    private static final int CHUNK_SIZE = 4;
    @SuppressWarnings({"UnusedDeclaration", "MismatchedQueryAndUpdateOfCollection"}) public final Object[] head;
    public Object[] tail;
    public int size;

    public ChunkedList(int capacity) {
        head = new Object[capacity + 1];
        tail = head;
    }

    public void add(T item) {
        int i = size;
        if (i == CHUNK_SIZE) {
            Object[] chunk = new Object[CHUNK_SIZE + 1];
            tail[CHUNK_SIZE] = chunk;
            tail = chunk;
            i = 0;
        }
        tail[i] = item;
        size = i + 1;
    }

    // stops as soon as the predicate returns true
    public void forEach(Predicate<? super T> predicate) {
        for (Object[] chunk = head; chunk != null; chunk = (Object[]) chunk[CHUNK_SIZE]) {
            for (int i = 0; i < CHUNK_SIZE; i++) {
                Object element = chunk[i];
                if (element == null) break;
                if (predicate.test((T) element)) {
                    return;
                }
            }
        }
    }

    public interface Predicate<T> extends Condition<T> {
        @Override
        boolean test(T value);
    }

}
