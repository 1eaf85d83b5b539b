package app.measurement;

import app.compat.ThrowableStrategy;

public final class SuppressingStrategy extends ThrowableStrategy {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        throwable.addSuppressed(throwable2);
    }
}
