package app.measurement;

/** The extensions messages are read with: no message here declares extensions, so the registry stays empty. */
public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    /**
     * There is nothing to set up, so this always returns the one shared empty registry.
     */
    public static ExtensionRegistryLite initialize() {
        return EMPTY;
    }
}
