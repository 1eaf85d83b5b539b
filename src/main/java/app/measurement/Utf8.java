/*
 * Computes UTF-8 byte lengths of character sequences and checks byte ranges for valid UTF-8. Full
 * validation goes through a processor chosen once at class load: the Unsafe-based one only when
 * array and memory access are both available and the platform is not Android, the safe one
 * otherwise. The partial helpers either return -1 or pack the bytes of an incomplete trailing
 * sequence into one int state.
 */
package app.measurement;

public final class Utf8 {
    public static final Utf8Base.Processor PROCESSOR;

    static {
        Utf8Base.Processor processor;
        if (UnsafeAccess.arrayAccessAvailable && UnsafeAccess.memoryAccessAvailable && !Platform.isAndroidDevice()) {
            processor = new UnsafeProcessor();
        } else {
            processor = new SafeProcessor();
        }
        PROCESSOR = processor;
    }

    public static int encodedLength(CharSequence charSequence) {
        int next;
        int length = charSequence.length();
        int index = 0;
        // A leading ASCII run costs one byte per char, already counted by starting utf8Length at
        // length.
        while (index < length && charSequence.charAt(index) < '\u0080') {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = charSequence.charAt(index);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127; for c = 0xE9, 127 - 233 =
                // -106, whose sign bit shifted down gives 1, the second byte.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // From the first char at 0x800 or above, the inner loop counts the rest: each such
                // char adds 2 to its base byte, and a valid surrogate pair adds 2 for the high
                // char and skips the low one, 4 bytes in all; an unpaired surrogate throws with
                // its index.
                int totalLength = charSequence.length();
                int extra = 0;
                while (index < totalLength) {
                    char ch = charSequence.charAt(index);
                    if (ch < '\u0800') {
                        extra += (127 - ch) >>> 31;
                        next = index;
                    } else {
                        extra += 2;
                        next = index;
                        if ('\ud800' <= ch && ch <= '\udfff') {
                            if (Character.codePointAt(charSequence, index) >= Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                next = index + 1;
                            } else {
                                throw new UnpairedSurrogateException(index, totalLength);
                            }
                        }
                    }
                    index = next + 1;
                }
                utf8Length += extra;
            }
        }
        // The total drops below length only if the int sum wrapped past Integer.MAX_VALUE; adding
        // 2^32 reports the true length in the message.
        if (utf8Length >= length) {
            return utf8Length;
        }
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(((long) utf8Length) + 4294967296L);
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Validation starts from state 0, and the range counts as valid only when the processor
        // also returns 0.
        return PROCESSOR.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        int result;
        // Reads the byte before index, so index must be at least 1; only 0, 1 or 2 following bytes
        // are handled, and any other count raises AssertionError.
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            result = -1;
            // With no following byte, a first byte of -12 or less is itself returned as the state;
            // anything greater yields -1.
            if (first <= -12) {
                return first;
            }
        } else if (remaining != 1) {
            if (remaining == 2) {
                result = partialIsValidUtf8ThreeBytes(first, bytes[index], bytes[index + 1]);
                return result;
            }
            throw new AssertionError();
        } else {
            byte second = bytes[index];
            // The second byte must be -65 or less and the first -12 or less, or the result is -1.
            if (first > -12 || second > -65) {
                return -1;
            }
            // The sign-extended high bits cancel in the XOR; for example -16 and -80 give
            // 0xFFFFFFF0 ^ 0xFFFFB000 = 0x4FF0.
            result = first ^ (second << 8);
            return result;
        }
        return -1;
    }

    public static int partialIsValidUtf8ThreeBytes(int byte1, int byte2, int byte3) {
        // Same limits as the two-byte case: a first byte above -12 or either later byte above -65
        // gives -1.
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        // Packs the three bytes into one state, the second shifted by 8 and the third by 16, with
        // the sign bits cancelling in the XOR.
        return byte1 ^ ((byte2 << 8) ^ (byte3 << 16));
    }
}
