package app.measurement;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A string list that refuses changes: the view a {@link ListWithSchemaImpl} leaves when made immutable. */
public final class LazyStringList extends AbstractList implements ListWithSchema, RandomAccess {
    public final ListWithSchema list;

    public LazyStringList(ListWithSchema list) {
        this.list = list;
    }

    /**
     * Reads go through to the wrapped list, so later changes to it show here.
     */
    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> asUnmodifiable() {
        return list.asUnmodifiable();
    }

    @Override
    public void addAllFrom(ListSource in) {
        // Read-only: adding throws, even for an empty source.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public ListWithSchema mutableCopy() {
        // Returns itself rather than a copy, so the result is no more modifiable than this list.
        return this;
    }
}
