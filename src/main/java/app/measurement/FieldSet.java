package app.measurement;

/** The extension fields of a message. */
public final class FieldSet<T extends FieldDescriptorLite<T>> {
}
