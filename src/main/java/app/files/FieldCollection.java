package app.files;

/** How a field holds its values (ProtoTypeMap maps them by ordinal). */
public enum FieldCollection {
    SCALAR,
    VECTOR,
    PACKED_VECTOR,
    MAP
}
