package app.measurement;

import java.util.List;

/** A message's list field: modifiable until its message is made immutable. */
public interface ProtobufList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    /**
     * The copy is always modifiable; the capacity only presizes it.
     */
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
