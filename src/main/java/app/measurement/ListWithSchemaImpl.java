package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A modifiable list of strings; made immutable, it is replaced by a {@link LazyStringList} over it. */
public final class ListWithSchemaImpl extends ArrayList implements ListWithSchema {
    public ListWithSchemaImpl(int capacity) {
        super(capacity);
    }

    @Override
    public List<?> asUnmodifiable() {
        // A view, not a copy, so later adds show through it.
        return Collections.unmodifiableList(this);
    }

    @Override
    public void addAllFrom(ListSource in) {
        // Values are added in the source's order; an empty source changes nothing.
        for (Object value : in) {
            add(value);
        }
    }

    @Override
    public Object getRaw(int index) {
        return get(index);
    }

    @Override
    public ListWithSchema mutableCopy() {
        // Not a copy: the returned view reads this list and refuses changes.
        return new LazyStringList(this);
    }
}
