package app.measurement;

public interface ValueConfig {
}
