package app.measurement;

public interface Writer {
}
