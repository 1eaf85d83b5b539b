/*
 * Binder interface with one callback that receives an event as a Bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface EventListener extends IInterface {
    void onEvent(Bundle bundle);
}
