package app.measurement;

/** The Java types of fields. */
public enum JavaType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    /**
     * Bytes get their own type, apart from STRING.
     */
    BYTE_STRING,
    ENUM,
    MESSAGE
}
