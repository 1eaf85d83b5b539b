/*
 * ContentObserver whose mode picks the reaction to a change: mode 0 sets FlagState.changed, any
 * other mode increments ChangeCounter.counter.
 */
package app.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class ModeObserver extends ContentObserver {
    public final int mode;

    public ModeObserver(int mode) {
        // With a null Handler, onChange runs on the thread delivering the notification.
        super((Handler) null);
        this.mode = mode;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                FlagState.changed.set(true);
                return;
            default:
                ChangeCounter.counter.incrementAndGet();
                return;
        }
    }
}
