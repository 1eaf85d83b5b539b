/*
 * Wraps a supplier so its value is computed on the first get and returned unchanged afterwards,
 * using double-checked locking on a volatile initialized flag. The cached value and the flag are
 * transient, so a deserialized copy starts uninitialized and calls the delegate again.
 */
package app.measurement;

import java.io.Serializable;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizedSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    @NullableDecl
    public transient T value;

    public MemoizedSupplier(Supplier<T> delegate) {
        // A null delegate fails at construction rather than on the first get.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override // app.measurement.Supplier
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    // value is written before the volatile flag, so a thread that sees initialized
                    // as true also sees the value; a null result is cached like any other.
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj;
        // Before the first get the delegate is printed instead, so toString never triggers the
        // computation.
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
