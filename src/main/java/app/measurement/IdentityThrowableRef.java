/*
 * Weak reference to a Throwable whose equality and hash follow the referent's identity; the
 * identity hash is stored so it stays the same after the referent is collected.
 */
package app.measurement;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityThrowableRef extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityThrowableRef(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent != null) {
            // The hash is captured now, while the referent is still reachable.
            this.identityHash = System.identityHashCode(referent);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final boolean equals(Object that) {
        if (that != null && that.getClass() == IdentityThrowableRef.class) {
            if (this == that) {
                return true;
            }
            IdentityThrowableRef otherRef = (IdentityThrowableRef) that;
            // Equal when both hold the same Throwable; two cleared references with the same cached
            // hash also compare equal, since both get calls return null.
            if (this.identityHash == otherRef.identityHash && get() == otherRef.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
