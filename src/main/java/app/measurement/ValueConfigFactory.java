package app.measurement;

public final class ValueConfigFactory implements ValueConfig {
}
