package app.errors;

/**
 * An IllegalStateException, so code catching that catches this too.
 */
public class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
