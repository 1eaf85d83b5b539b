package app.plugin;

import app.analytics.StringDecoder;

import config.RemoteConfigHolder;
import logging.AppLogger;
import t1.OnCompleteListener;
import t1.h_2;

/** Told when a remote config fetch and activation has finished: logs whether new values became active, or the failure. */
public class RemoteConfigFetcher implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder remoteConfig;

    public RemoteConfigFetcher(RemoteConfigHolder remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(h_2<Boolean> task) {
        if (task.m()) {
            AppLogger.instance.debug(StringDecoder.decode("RemoteConfig"), StringDecoder.decode("activated: ") + task.j());
        } else {
            AppLogger.crashLogger.logError(task.getException());
        }
    }
}
