package app.measurement;

/** Defines the flags of one namespace. */
public final class FlagFactory {
    public final FlagNamespace namespace;

    public FlagFactory(FlagNamespace namespace) {
        this.namespace = namespace;
    }

    public Flag<Boolean> defineBoolean(String name, boolean defaultValue) {
        // Only "true" or "false" count, in any letter case. Any other text parses to null, so the
        // flag keeps its default.
        return new Flag<>(namespace, name, defaultValue,
                text -> "true".equalsIgnoreCase(text) ? Boolean.TRUE : "false".equalsIgnoreCase(text) ? Boolean.FALSE : null);
    }
}
