package app.plugin;

import app.analytics.StringDecoder;

import config.RemoteConfigHolder;
import logging.AppLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Told when a remote config fetch and activation has finished: logs whether new values became active, or the failure. */
public class RemoteConfigFetcher implements OnCompleteListener<Boolean> {
    public final RemoteConfigHolder remoteConfig;

    public RemoteConfigFetcher(RemoteConfigHolder remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AppLogger.instance.debug(StringDecoder.decode("RemoteConfig"), StringDecoder.decode("activated: ") + task.getResult());
        } else {
            AppLogger.crashLogger.logError(task.getException());
        }
    }
}
