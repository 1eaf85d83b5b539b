/*
 * Process-wide holder for one EventServiceFactory, created when this supplier is constructed and
 * handed out by every get call through a memoizing wrapper.
 */
package app.measurement;

/**
 * Memoizing supplier of an {@link EventServiceFactory} instance.
 */
public final class CachedEventServiceSupplier implements Supplier {

  public static CachedEventServiceSupplier INSTANCE = new CachedEventServiceSupplier();

  public final Supplier<EventService> delegate;

  public CachedEventServiceSupplier() {
    this.delegate =
        Suppliers.memoize(
            new InstanceSupplier<>(
                new EventServiceFactory()));
  }

  @Override
  public Object get() {
    return delegate.get();
  }

}
