package app.functions;

/**
 * Takes a result of any type; the receiver casts it.
 */
public interface ResultConsumer {
    void accept(Object data);
}
