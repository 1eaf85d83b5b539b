package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide and thread-safe; nothing here clears it.
 */
public final class FlagState {
    // Set when a watched flag URI changes (ModeObserver, mode 0).
    public static final AtomicBoolean changed = new AtomicBoolean();
}
