package fetch;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigSnapshot;

/** Stand-in for Firebase Remote Config's fetch step: fetches anew unless the cached fetch is younger than the interval. */
public class FetchTask implements Continuation<ConfigSnapshot, ConfigSnapshot> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalMillis;

    public FetchTask(ConfigFetchHandler handler, long minimumFetchIntervalMillis) {
        this.handler = handler;
        this.minimumFetchIntervalMillis = minimumFetchIntervalMillis;
    }

    @Override
    public ConfigSnapshot then(Task<ConfigSnapshot> cached) {
        long now = System.currentTimeMillis();
        ConfigSnapshot last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now - last.fetchTime < minimumFetchIntervalMillis) {
            return last;
        }
        return handler.fetchedConfigs.put(new ConfigSnapshot(handler.serverValues, now));
    }
}
