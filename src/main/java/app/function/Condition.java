package app.function;

/**
 * A predicate over one value of type T.
 */
public interface Condition<T> {
    boolean test(T value);
}
