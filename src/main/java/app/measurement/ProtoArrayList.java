/*
 * Array-backed list for repeated message fields: elements occupy slots 0 to size minus one, and
 * the array grows by half plus one when full. Every mutator calls ensureMutable first and
 * increments modCount, and get, set and remove check the index against size. EMPTY_LIST is one
 * shared instance with mutable set to false.
 */
package app.measurement;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends AbstractProtobufList<E> implements RandomAccess {
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new Object[0], 0);

    public E[] array;

    /**
     * Count of used slots; array.length is the capacity and may be larger.
     */
    public int size;

    static {
        EMPTY_LIST.mutable = false;
    }

    public ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        int i = this.size;
        // For index 5 on a three-element list the text is Index:5, Size:3.
        return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(i).toString();
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        // Insertion accepts 0 through size inclusive, and size itself appends.
        if (index >= 0) {
            int i = this.size;
            if (index <= i) {
                if (i < this.array.length) {
                    // Room remains, so the tail shifts right one slot in place.
                    System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
                } else {
                    // A full array grows to size*3/2+1, so 4 slots become 7 and 0 become 1,
                    // copying the head and the tail around the gap at index.
                    Object[] objects = new Object[(((i * 3) / 2) + 1)];
                    System.arraycopy(this.array, 0, objects, 0, index);
                    System.arraycopy(this.array, index, objects, index + 1, this.size - index);
                    this.array = (E[]) objects;
                }
                this.array[index] = element;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final boolean add(E e) {
        ensureMutable();
        if (this.size == this.array.length) {
            // Same growth rule; at size 0 the empty array becomes one slot, so the write fits.
            this.array = Arrays.copyOf(this.array, (((this.size * 3) / 2) + 1));
        }
        this.array[this.size] = e;
        this.size++;
        this.modCount++;
        return true;
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        E previous = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E value = this.array[index];
        // Removing the last element needs no shift; otherwise the tail moves left one slot.
        if (index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, (this.size - index) - 1);
        }
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // Copies the array to the requested capacity and keeps the size, so size 3 with capacity
        // 10 leaves 7 spare slots; a capacity below size throws.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }
}
