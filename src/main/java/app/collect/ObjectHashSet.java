package app.collect;

public final class ObjectHashSet<T> {
    public T[] table;
    public int size;
    public int mask;
    public int threshold;

    public ObjectHashSet() {
        // initial capacity
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(16-1));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        //noinspection unchecked
        table = (T[]) new Object[capacity];
    }

    public boolean add(T item) {
        final T[] a = table;
        final int m = mask;
        int i = hash(item.hashCode()) & m;
        T o = a[i];
        if (o == null) {
            a[i] = item;
        } else {
            if (o.equals(item)) return false;
            do {
                i = (i + 1) & m;
                o = a[i];
                if (o == null) {
                    break;
                }
                if (o.equals(item)) {
                    return false;
                }
            } while (true);
            a[i] = item;
        }
        int s = size += 1;
        if (s >= threshold) {
            final int newCap = a.length << 1;
            final int newMask = newCap - 1;
            Object[] b = new Object[newCap];
            int myMask = a.length;
            while (s-- > 0) {
                do {
                    myMask--;
                } while (a[myMask] == null);
                int j = hash(a[myMask].hashCode()) & newMask;
                if (b[j] == null) {
                    b[j] = a[myMask];
                } else {
                    do {
                        j = (j + 1) & newMask;
                    } while (b[j] != null);
                    b[j] = a[myMask];
                }
            }
            mask = newMask;
            threshold = (int) (newCap * 0.75f);
            table = (T[]) b;
        }
        return true;
    }

    public boolean removeAt(int i, T[] a, int m) {
        size--;
        do {
            int j = i + 1;
            while (true) {
                j = (j) & m;
                Object o = a[j];
                if (o == null) {
                    a[i] = null;
                    return true;
                }
                int k = hash(o.hashCode()) & m;
                if (i <= j) {
                    if (i >= k || k > j) {
                        a[i] = (T) o;
                        break;
                    }
                } else {
                    if (i >= k && k > j) {
                        a[i] = (T) o;
                        break;
                    }
                }
                j = j + 1;
            }
            i = j;
        } while (true);
    }

    public static int hash(int x) {
        int h = x * 0x9e3779b9;
        h = h ^ (h >>> 16);
        return h;
    }
}
