package app.measurement;

public final class ConfigSettings {
    /**
     * Made once when the class loads; every caller gets this same object.
     */
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
