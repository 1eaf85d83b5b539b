package app.measurement;

public interface Supplier<T> {
    /**
     * A source of T; memoize wraps one.
     */
    T get();
}
