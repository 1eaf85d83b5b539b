package app.measurement;

import java.nio.Buffer;

/** What this runtime lets Unsafe read: arrays, and raw memory (buffers by their address). */
public final class UnsafeAccess {
    public static final boolean arrayAccessAvailable = UnsafeUtil.UNSAFE != null;
    /**
     * Raw memory access needs both Unsafe and a long address field on Buffer.
     */
    public static final boolean memoryAccessAvailable = arrayAccessAvailable && hasBufferAddress();

    private static boolean hasBufferAddress() {
        try {
            return Buffer.class.getDeclaredField("address").getType() == long.class;
        } catch (NoSuchFieldException e) {
            // Without the field, buffers' addresses cannot be read.
            return false;
        }
    }
}
