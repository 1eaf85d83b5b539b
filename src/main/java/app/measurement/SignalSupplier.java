/*
 * Process-wide holder for one AudienceInvalidationFlag, exposed as a Gate and returned by every
 * get call through a memoizing wrapper.
 */
package app.measurement;

/**
 * Memoizing supplier of a {@link Gate} instance.
 */
public final class SignalSupplier implements Supplier {

  public static SignalSupplier INSTANCE = new SignalSupplier();

  public final Supplier<Gate> delegate;

  public SignalSupplier() {
    this.delegate =
        Suppliers.memoize(
            new InstanceSupplier<>(
                new AudienceInvalidationFlag()));
  }

  @Override
  public Object get() {
    return delegate.get();
  }

}
