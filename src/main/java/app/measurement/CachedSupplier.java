/*
 * Process-wide holder for one ServiceFactory, built in the constructor and returned by every get
 * call through a memoizing wrapper.
 */
package app.measurement;

/**
 * Memoizing supplier of a {@link ServiceFactory} instance.
 */
public final class CachedSupplier implements Supplier {

  public static CachedSupplier INSTANCE = new CachedSupplier();

  public final Supplier<Service> delegate;

  public CachedSupplier() {
    this.delegate =
        Suppliers.memoize(
            new InstanceSupplier<>(
                new ServiceFactory()));
  }

  @Override
  public Object get() {
    return delegate.get();
  }

}
