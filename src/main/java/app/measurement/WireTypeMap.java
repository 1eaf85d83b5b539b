/*
 * Builds two lookup tables that turn enum ordinals into fixed case numbers for switches: the
 * listed FieldType constants get 1 to 18 in the order shown, and the listed WireJavaType constants
 * get 1 to 9. Unlisted ordinals stay 0. Each assignment has its own NoSuchFieldError catch, so a
 * constant missing from its enum at run time leaves only its own slot at 0 and the others still
 * load.
 */
package app.measurement;

public final class WireTypeMap {
    /**
     * Sized by FieldType.values(), so every ordinal has a slot even when it gets no number.
     */
    public static final int[] fieldTypeMap = new int[FieldType.values().length];
    public static final int[] javaTypeMap;

    static {
        try {
            // fieldTypeMap[FieldType.DOUBLE.ordinal()] then reads 1, whatever DOUBLE's ordinal is.
            fieldTypeMap[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypeMap[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned inside the static block after fieldTypeMap is filled, since it is a blank
        // final.
        javaTypeMap = new int[WireJavaType.values().length];
        try {
            // Numbering starts at 1, leaving 0 for constants with no entry.
            javaTypeMap[WireJavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            javaTypeMap[WireJavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE gets 9, the largest value in this table.
            javaTypeMap[WireJavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
