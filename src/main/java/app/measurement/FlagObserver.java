package app.measurement;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches a loader's URI: on a change the loader drops its rows (it loads them again when next asked) and tells its listeners. */
public final class FlagObserver extends ContentObserver {
    public final ContentFlagLoader loader;

    public FlagObserver(ContentFlagLoader loader) {
        // With no handler, onChange runs on the thread that delivers the notification.
        super((Handler) null);
        this.loader = loader;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Cleared under the loader's lock so it cannot interleave with a load writing the rows.
        synchronized (loader.lock) {
            loader.flags = null;
        }
        // Listeners are told after the rows are dropped, so a listener that reads flags triggers a
        // fresh load.
        for (FlagListener listener : loader.listeners) {
            listener.onFlagsChanged();
        }
    }
}
