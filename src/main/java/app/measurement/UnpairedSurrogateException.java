package app.measurement;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * An IllegalArgumentException, so code catching that catches this too.
     */
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
