package app.encode;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
