package app.measurement;

public final class ConfigOptions {
    /**
     * Made once when the class loads; every caller gets this same object.
     */
    private static final ConfigOptions DEFAULT_INSTANCE = new ConfigOptions();

    public static ConfigOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
