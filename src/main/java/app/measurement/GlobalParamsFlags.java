package app.measurement;

/**
 * Two separate yes/no answers; neither implies the other.
 */
public interface GlobalParamsFlags {
    boolean isAlwaysEnabled();

    boolean isDevEnabled();
}
