package app.measurement;

/** Checks UTF-8 reading the array's bytes through Unsafe (the bounds are checked before). */
public final class UnsafeProcessor extends SafeProcessor {

    @Override
    protected byte byteAt(byte[] bytes, int index) {
        // The byte at index sits at the base offset plus index, so byte 3 is at base + 3.
        return UnsafeUtil.getByte(bytes, UnsafeUtil.BYTE_ARRAY_BASE_OFFSET + index);
    }
}
