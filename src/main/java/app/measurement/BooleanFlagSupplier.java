/*
 * Shares one ConfigFlags source through the static INSTANCE: get delegates to a supplier built by
 * Suppliers.memoize around one ServiceLimitsFlags, and isFlagEnabled asks that result
 * isAlwaysEnabled.
 */
package app.measurement;

public final class BooleanFlagSupplier implements Supplier {
    public static BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
    public final Supplier<ConfigFlags> supplier = Suppliers.memoize(new InstanceSupplier(new ServiceLimitsFlags()));

    @Override // app.measurement.Supplier
    public final Object get() {
        return supplier.get();
    }

    public static boolean isFlagEnabled() {
        return ((ConfigFlags) INSTANCE.get()).isAlwaysEnabled();
    }
}
