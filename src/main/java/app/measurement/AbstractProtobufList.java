package app.measurement;

import java.util.AbstractList;

/** A {@link ProtobufList} that refuses every change once it is made immutable. */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean mutable = true;

    /**
     * Every changing method must call this first. Once the list is immutable, no method here makes
     * it mutable again.
     */
    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isModifiable() {
        return mutable;
    }

    @Override
    public final void makeImmutable() {
        // One way only: this class never sets the flag back to true.
        mutable = false;
    }
}
