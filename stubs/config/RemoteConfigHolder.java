package config;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import v2.ConfigCache;

/**
 * Stand-in for Firebase Remote Config: firebaseConfig fetches into defaultSource (the fetched configs),
 * activeSource holds the activated ones, executor runs the config work.
 */
public class RemoteConfigHolder {
    public final Executor executor;
    public final ConfigCache defaultSource = new ConfigCache();
    public final ConfigCache activeSource = new ConfigCache();
    public final a_2 firebaseConfig;

    public RemoteConfigHolder(Executor executor) {
        this.executor = executor;
        this.firebaseConfig = new a_2(defaultSource, executor);
    }
}
