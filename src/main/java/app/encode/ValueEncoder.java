package app.encode;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
