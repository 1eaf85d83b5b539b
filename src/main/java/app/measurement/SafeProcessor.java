package app.measurement;

/** Checks UTF-8 reading the array byte by byte. */
public class SafeProcessor extends Utf8Base.Processor {

    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // Only fresh checks are accepted: a nonzero state means a character was left half-read,
        // and this processor does not resume one.
        if (state != 0) {
            throw new IllegalArgumentException("Checks start at a character: " + state);
        }
        // One OR catches any negative term, that is, index or limit below 0, limit past the
        // array's end, or index past limit. For example, index 5 and limit 3 give limit - index =
        // -2.
        if ((index | limit | bytes.length - limit | limit - index) < 0) {
            throw new ArrayIndexOutOfBoundsException("index=" + index + ", limit=" + limit + ", length=" + bytes.length);
        }
        while (index < limit) {
            byte first = byteAt(bytes, index++);
            if (first >= 0) {
                // ASCII (00..7F) is a whole character in one byte.
                continue;
            }
            // Bytes are signed, so 80..FF are negative. Here, below (byte) 0xE0 means 80..DF.
            if (first < (byte) 0xE0) {
                // Two bytes: C2..DF, then one continuation byte.
                if (first < (byte) 0xC2) {
                    // 80..BF cannot start a character, and C0 and C1 would be overlong.
                    return -1;
                }
                if (index >= limit) {
                    // The character is cut off at limit, so the helper gives the state for the
                    // incomplete character.
                    return Utf8.partialIsValidUtf8(bytes, index, limit);
                }
                // A continuation byte is 80..BF. Signed, anything above BF, including 00..7F,
                // fails.
                if (byteAt(bytes, index++) > (byte) 0xBF) {
                    return -1;
                }
            } else if (first < (byte) 0xF0) {
                // Three bytes: no overlong form (E0 needs A0..BF) and no surrogate (ED needs 80..9F).
                if (index >= limit - 1) {
                    return Utf8.partialIsValidUtf8(bytes, index, limit);
                }
                byte second = byteAt(bytes, index++);
                if (second > (byte) 0xBF
                        || (first == (byte) 0xE0 && second < (byte) 0xA0)
                        || (first == (byte) 0xED && second >= (byte) 0xA0)
                        || byteAt(bytes, index++) > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Four bytes: F0..F4, no overlong form (F0 needs 90..BF) and nothing past U+10FFFF (F4 needs 80..8F).
                if (first > (byte) 0xF4) {
                    return -1;
                }
                // Fewer than three bytes follow the first.
                if (index >= limit - 2) {
                    return Utf8.partialIsValidUtf8(bytes, index, limit);
                }
                byte second = byteAt(bytes, index++);
                if (second > (byte) 0xBF
                        || (first == (byte) 0xF0 && second < (byte) 0x90)
                        || (first == (byte) 0xF4 && second >= (byte) 0x90)
                        || byteAt(bytes, index++) > (byte) 0xBF
                        || byteAt(bytes, index++) > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // 0 means the range ends on a character boundary.
        return 0;
    }

    /**
     * Subclasses change only how a byte is read; all the checks stay here.
     */
    protected byte byteAt(byte[] bytes, int index) {
        return bytes[index];
    }
}
