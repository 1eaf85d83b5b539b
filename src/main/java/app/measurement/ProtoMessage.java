package app.measurement;

/**
 * A marker interface that declares nothing.
 */
public interface ProtoMessage {
}
