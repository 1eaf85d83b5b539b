package app.measurement;

/** Where flags are read: the text of a flag by its name, or null. */
public interface FlagSource {
    /**
     * Null when no row carries the key.
     */
    Object getFlag(String key);
}
