package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One process-wide counter that any thread may bump.
 */
public final class ChangeCounter {
    // How many changes the counting ModeObservers have seen.
    public static final AtomicInteger counter = new AtomicInteger();
}
