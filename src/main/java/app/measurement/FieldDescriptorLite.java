package app.measurement;

/**
 * Self-typed, so methods can take and return the implementing type.
 */
public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> {
}
