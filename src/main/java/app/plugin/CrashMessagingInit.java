package app.plugin;

import app.analytics.StringDecoder;
import app.thread.NamedThreadFactory;

import java.util.concurrent.Executors;

import config.RemoteConfigHolder;

/** Starts the crash reporting side's messaging: its remote config, made once; later calls keep the one there. */
public final class CrashMessagingInit {

    public static volatile RemoteConfigHolder remoteConfig;

    public static synchronized void initMessaging() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigHolder(Executors.newSingleThreadExecutor(new NamedThreadFactory(StringDecoder.decode("remote-config"))));
        }
    }
}
