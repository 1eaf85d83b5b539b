package app.collect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Lists kept per throwable held weakly: the map by weak key, and the queue where collected keys turn up. */
public final class ReferenceCache {
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
    /**
     * WeakReference keys compare by identity, so a lookup must use the very reference stored.
     * Concurrency level 10 sizes it for about ten updating threads.
     */
    public final ConcurrentHashMap<WeakReference<Throwable>, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
}
