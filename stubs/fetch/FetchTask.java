package fetch;

import com.google.firebase.remoteconfig.internal.a_2;

import t1.Continuation;
import t1.h_2;
import v2.ConfigSnapshot;

/** Stand-in for Firebase Remote Config's fetch step: fetches anew unless the cached fetch is younger than the interval. */
public class FetchTask implements Continuation<ConfigSnapshot, ConfigSnapshot> {
    private final a_2 handler;
    private final long minimumFetchIntervalMillis;

    public FetchTask(a_2 handler, long minimumFetchIntervalMillis) {
        this.handler = handler;
        this.minimumFetchIntervalMillis = minimumFetchIntervalMillis;
    }

    @Override
    public ConfigSnapshot then(h_2<ConfigSnapshot> cached) {
        long now = System.currentTimeMillis();
        ConfigSnapshot last = cached.m() ? cached.j() : null;
        if (last != null && now - last.fetchTime < minimumFetchIntervalMillis) {
            return last;
        }
        return handler.e.put(new ConfigSnapshot(handler.serverValues, now));
    }
}
