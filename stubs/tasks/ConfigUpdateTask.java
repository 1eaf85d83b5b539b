package tasks;

import config.RemoteConfigHolder;

import t1.Continuation;
import t1.h_2;
import v2.ConfigSnapshot;

/**
 * Stand-in for Firebase Remote Config's activation step (the SDK's lambda number 5): once both snapshots are
 * read, a fetched snapshot newer than the active one becomes active. Its result: whether it did.
 */
public class ConfigUpdateTask implements Continuation<Void, Boolean> {
    private final RemoteConfigHolder holder;
    private final h_2<ConfigSnapshot> fetchedConfigs;
    private final h_2<ConfigSnapshot> activeConfigs;

    public ConfigUpdateTask(RemoteConfigHolder holder, h_2<ConfigSnapshot> fetchedConfigs, h_2<ConfigSnapshot> activeConfigs, int lambdaIndex) {
        this.holder = holder;
        this.fetchedConfigs = fetchedConfigs;
        this.activeConfigs = activeConfigs;
    }

    @Override
    public Boolean then(h_2<Void> bothRead) {
        ConfigSnapshot fetched = fetchedConfigs.j();
        ConfigSnapshot active = activeConfigs.j();
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return false;
        }
        holder.activeSource.put(fetched);
        return true;
    }
}
