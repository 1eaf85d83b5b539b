/*
 * Receives bundle callbacks over binder: dispatchTransaction decodes each incoming call and hands
 * the bundle it carries to the subclass's onEvent.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

/** Defines a {@code BinderStub} for {@code IBundleReceiver} interface. */
public abstract class BundleReceiverStub extends BinderStub
    implements EventListener {

  private static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IBundleReceiver";

  public BundleReceiverStub() {
    super(DESCRIPTOR);
  }

  @Override
  public final boolean dispatchTransaction(
      int calleeStubMethodId,
      Parcel callerProvidedArgs, Parcel responseToCaller, int requestFlags) {
    Bundle bundle;
    // Only method id 1 is handled. Any other id returns false, which tells the caller that the
    // transaction was not consumed.
    switch (calleeStubMethodId) {
      case 1:
        bundle = ParcelUtils.readTyped(callerProvidedArgs, Bundle.CREATOR);
        onEvent(bundle);
        responseToCaller.writeNoException();
        break;

      default:
        return false;
    }
    return true;
  }
}
