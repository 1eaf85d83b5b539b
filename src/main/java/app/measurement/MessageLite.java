package app.measurement;

/** A message as LazyField holds it. */
public interface MessageLite {
    /**
     * The size in bytes of the serialized form.
     */
    int getSerializedSize();

    ByteString toByteString();

    MessageLite getDefaultInstanceForType();
}
