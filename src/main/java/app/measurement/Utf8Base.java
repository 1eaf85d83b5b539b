package app.measurement;

public final class Utf8Base {
    private Utf8Base() {
    }

    /** Checks whether bytes are well-formed UTF-8. */
    public abstract static class Processor {
        /**
         * Checks bytes[index, limit) from the start of a character (state 0). Answers 0 when the bytes are whole
         * UTF-8, -1 when they are malformed, else the state of the character cut off at limit
         * (see {@link Utf8#partialIsValidUtf8(byte[], int, int)}).
         */
        public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);
    }
}
