package app.measurement;

import java.util.Arrays;

/** Bytes that do not change. */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        // Cloned so that later changes to the caller's array cannot reach this one.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal by content, not identity; hashCode follows the same bytes.
        return obj instanceof ByteString && Arrays.equals(bytes, ((ByteString) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
