/*
 * Shares one ValueConfig provider, built from ValueConfigFactory and wrapped by Suppliers.memoize,
 * through a static singleton whose get returns the provider's value as Object.
 */
package app.measurement;

public final class ValueFlags implements Supplier {
    public static ValueFlags INSTANCE = new ValueFlags();
    public final Supplier<ValueConfig> provider;

    public ValueFlags() {
        this.provider = Suppliers.memoize(new InstanceSupplier<>(new ValueConfigFactory()));
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
