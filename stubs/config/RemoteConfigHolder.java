package config;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCache;

/**
 * Stand-in for Firebase Remote Config: firebaseConfig fetches into defaultSource (the fetched configs),
 * activeSource holds the activated ones, executor runs the config work.
 */
public class RemoteConfigHolder {
    public final Executor executor;
    public final ConfigCache defaultSource = new ConfigCache();
    public final ConfigCache activeSource = new ConfigCache();
    public final ConfigFetchHandler firebaseConfig;

    public RemoteConfigHolder(Executor executor) {
        this.executor = executor;
        this.firebaseConfig = new ConfigFetchHandler(defaultSource, executor);
    }
}
