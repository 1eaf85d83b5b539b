/*
 * Abstract contract for handling extension fields described by FieldDescriptorLite: subclasses
 * size, parse, serialize and clear extensions, report whether a message has any, and expose the
 * FieldSet holding them, read-only or mutable.
 */
package app.measurement;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptorLite<T>> {
    public abstract int getEntrySize(Map.Entry<?, ?> entry);

    public abstract Object parseExtension(ExtensionRegistryLite registry, MessageLite defaultInstance, int number);

    public abstract FieldSet<T> findExtensionByNumber(Object obj);

    public abstract void serializeExtension(Writer writer, Map.Entry<?, ?> entry);

    public abstract boolean hasExtensions(MessageLite message);

    public abstract FieldSet<T> findMutableExtension(Object obj);

    public abstract void clearExtension(Object obj);
}
