package app.files;

/** How a field holds its values (ProtoTypeMap maps them by ordinal). */
public enum FileUtils {
    SCALAR,
    VECTOR,
    PACKED_VECTOR,
    MAP
}
