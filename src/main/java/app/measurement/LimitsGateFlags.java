package app.measurement;

/** A {@link LimitsGate} whose two answers are flags of the measurement namespace. */
public final class LimitsGateFlags implements LimitsGate {

    public static final Flag<Boolean> enabledFlag;

    public static final Flag<Boolean> overriddenFlag;

    static {
        // Both flags are defined once, when the class loads, and default to false when no row is
        // set.
        FlagFactory factory = new FlagFactory(FlagNamespace.of("com.google.android.gms.measurement"));

        enabledFlag = factory.defineBoolean("measurement.limits_gate.enabled", false);
        overriddenFlag = factory.defineBoolean("measurement.limits_gate.overridden", false);
    }

    @Override
    public boolean isEnabled() {
        // Safe to unbox: get never returns null, because the default is non-null.
        return enabledFlag.get();
    }

    @Override
    public boolean isOverridden() {
        return overriddenFlag.get();
    }
}
