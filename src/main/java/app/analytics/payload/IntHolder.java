package app.analytics.payload;

/**
 * A mutable int; 0 until something sets it.
 */
public class IntHolder {
    public int value;
}
