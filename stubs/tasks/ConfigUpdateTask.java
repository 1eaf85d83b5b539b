package tasks;

import config.RemoteConfigHolder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's activation step: once both snapshots are
 * read, a fetched snapshot newer than the active one becomes active. Its result: whether it did.
 */
public class ConfigUpdateTask implements Continuation<Void, Boolean> {
    private final RemoteConfigHolder holder;
    private final Task<ConfigSnapshot> fetchedConfigs;
    private final Task<ConfigSnapshot> activeConfigs;

    public ConfigUpdateTask(RemoteConfigHolder holder, Task<ConfigSnapshot> fetchedConfigs, Task<ConfigSnapshot> activeConfigs) {
        this.holder = holder;
        this.fetchedConfigs = fetchedConfigs;
        this.activeConfigs = activeConfigs;
    }

    @Override
    public Boolean then(Task<Void> bothRead) {
        ConfigSnapshot fetched = fetchedConfigs.getResult();
        ConfigSnapshot active = activeConfigs.getResult();
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return false;
        }
        holder.activeSource.put(fetched);
        return true;
    }
}
