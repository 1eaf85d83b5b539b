package app.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes object fields (and array bytes) by their offset, through sun.misc.Unsafe. */
public final class UnsafeUtil {
    public static final Unsafe UNSAFE = loadUnsafe();
    /**
     * -1 when Unsafe is missing; no offset is valid then.
     */
    public static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE != null ? UNSAFE.arrayBaseOffset(byte[].class) : -1;

    private static Unsafe loadUnsafe() {
        try {
            // Read from the private singleton field, because Unsafe.getUnsafe refuses callers
            // outside the boot class path.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any failure leaves UNSAFE null, which UnsafeAccess reports as no access.
            return null;
        }
    }

    /**
     * This and the methods below throw NullPointerException when UNSAFE is null.
     */
    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    public static byte getByte(Object target, long offset) {
        return UNSAFE.getByte(target, offset);
    }
}
