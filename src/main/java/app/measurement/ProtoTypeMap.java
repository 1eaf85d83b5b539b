/*
 * Builds lookup tables from the ordinals of JavaType and FieldCollection to case numbers 1 to 3,
 * so switches can branch on those numbers. Constants not listed stay at 0, and each
 * NoSuchFieldError catch lets the table load even if a listed constant is absent from its enum at
 * run time.
 */
package app.measurement;

import app.files.FieldCollection;

public final class ProtoTypeMap {
    public static final int[] javaTypeMap = new int[JavaType.values().length];
    public static final int[] fieldTypeMap;

    static {
        try {
            javaTypeMap[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        fieldTypeMap = new int[FieldCollection.values().length];
        try {
            fieldTypeMap[FieldCollection.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldCollection.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldCollection.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
