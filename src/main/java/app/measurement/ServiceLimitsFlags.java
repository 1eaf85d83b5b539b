/*
 * Backs ConfigFlags with two boolean flags, both defaulting to false and registered once when the
 * class loads. The third check is a constant true.
 */
package app.measurement;

/**
 * Flags controlling the configurable service limits.
 */
public final class ServiceLimitsFlags implements ConfigFlags {

  public static final Flag<Boolean> clientLimitsFlag;

  public static final Flag<Boolean> serviceLimitsFlag;

  static {
    // Both flags come from one factory, so they share the same namespace.
    FlagFactory factory = new FlagFactory(FlagNamespace.of("com.google.android.gms.measurement"));

    serviceLimitsFlag =
        factory.defineBoolean("measurement.service.configurable_service_limits", false);
    clientLimitsFlag =
        factory.defineBoolean("measurement.client.configurable_service_limits", false);
  }

  @Override
  public boolean isServiceLimitsEnabled() {
    return serviceLimitsFlag.get();
  }

  @Override
  public boolean isClientLimitsEnabled() {
    return clientLimitsFlag.get();
  }

  @Override
  public boolean isAlwaysEnabled() {
    return true;
  }
}
