package app.measurement;

import java.util.Map;

/** The extension schema of lite messages. No message here declares extensions: there are none to find, read or write. */
public final class ExtensionSchemaLite<T extends FieldDescriptorLite<T>> extends ExtensionSchema<T> {
    @Override
    public int getEntrySize(Map.Entry<?, ?> entry) {
        // No extensions means no bytes to count.
        return 0;
    }

    @Override
    public Object parseExtension(ExtensionRegistryLite registry, MessageLite defaultInstance, int number) {
        // Null because no extension has any number.
        return null;
    }

    @Override
    public FieldSet<T> findExtensionByNumber(Object obj) {
        return null;
    }

    @Override
    public void serializeExtension(Writer writer, Map.Entry<?, ?> entry) {
    }

    /**
     * Always false, so callers never try to read or write extensions.
     */
    @Override
    public boolean hasExtensions(MessageLite message) {
        return false;
    }

    @Override
    public FieldSet<T> findMutableExtension(Object obj) {
        return null;
    }

    @Override
    public void clearExtension(Object obj) {
    }
}
