package app.encode;

/**
 * A marker type that declares no methods.
 */
public interface ValueEncoderContext {
}
