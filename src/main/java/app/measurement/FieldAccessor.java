package app.measurement;

/** Merges and freezes one kind of message field, found by its offset in the message. */
public abstract class FieldAccessor {
    /**
     * The parent is taken but not kept.
     */
    protected FieldAccessor(Object parent) {
    }

    public abstract <E> void copyList(Object message, Object source, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
