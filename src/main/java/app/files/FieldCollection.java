package app.files;

/** How a field holds its values. */
public enum FieldCollection {
    /**
     * SCALAR holds one value; the other three hold several.
     */
    SCALAR,
    VECTOR,
    PACKED_VECTOR,
    MAP
}
