package app.lazy;

import app.inject.Provider;

public class SafeLazy<T> implements Provider<T> {

    // Sentinel marking that the value has not been computed yet.
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;

    public volatile Provider<T> supplier;

    public SafeLazy(Provider<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        Object v1 = value;
        if (v1 == UNINITIALIZED) {
            synchronized (this) {
                v1 = value;
                if (v1 == UNINITIALIZED) {
                    value = v1 = supplier.get();
                    supplier = null;
                }
            }
        }
        //noinspection unchecked
        return (T) v1;
    }
}
