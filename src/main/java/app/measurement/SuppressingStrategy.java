/*
 * SuppressionStrategy that records the second throwable as suppressed by the first, using
 * Throwable.addSuppressed.
 */
package app.measurement;

import app.throwables.SuppressionStrategy;

public final class SuppressingStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable throwable2) {
        throwable.addSuppressed(throwable2);
    }
}
