package app.collect;

import app.function.Condition;

public class ChunkedList< T> {
    private static final int n = 4;
    @SuppressWarnings({"UnusedDeclaration", "MismatchedQueryAndUpdateOfCollection"}) public final Object[] head;
    public Object[] tail;
    public int size;

    public ChunkedList(int i) {
        head = new Object[i + 1];
        tail = head;
    }

    public void add(T item) {
        int i = size;
        if (i == n) {
            Object[] chunk = new Object[n + 1];
            tail[n] = chunk;
            tail = chunk;
            i = 0;
        }
        tail[i] = item;
        size = i + 1;
    }

    // stops as soon as the predicate returns true
    public void forEach(Predicate<? super T> predicate) {
        for (Object[] chunk = head; chunk != null; chunk = (Object[]) chunk[n]) {
            for (int i = 0; i < n; i++) {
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
