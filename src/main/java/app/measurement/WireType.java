package app.measurement;

public interface WireType {
}
