package app.measurement;

/**
 * Flags controlling the configurable service limits.
 */
public interface ConfigFlags {

  boolean isAlwaysEnabled();

  boolean isServiceLimitsEnabled();

  boolean isClientLimitsEnabled();
}
