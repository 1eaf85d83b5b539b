package app.throwables;

/** How a throwable is given another as suppressed. */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
