package app.measurement;

public final class Suppliers {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        // Each call makes a new wrapper, so wrapping twice gives two separate wrappers.
        return new MemoizedSupplier<>(delegate);
    }
}
