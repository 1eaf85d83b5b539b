/*
 * Shares one LimitsGate provider, built from LimitsGateFlags and wrapped by Suppliers.memoize,
 * through a static singleton.
 */
package app.measurement;

public final class BoolFlags implements Supplier {
    public static BoolFlags INSTANCE = new BoolFlags();
    public final Supplier<LimitsGate> provider;

    public BoolFlags() {
        this.provider = Suppliers.memoize(new InstanceSupplier<>(new LimitsGateFlags()));
    }

    public static boolean getValue() {
        // Reads isEnabled from the singleton's LimitsGate, cast back from the untyped get result.
        return ((LimitsGate) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
