package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Remote Config's config cache: holds one snapshot in memory; get() is the task of it. */
public class ConfigCache {
    private volatile ConfigSnapshot snapshot;

    public Task<ConfigSnapshot> get() {
        return Task.of(snapshot);
    }

    public ConfigSnapshot put(ConfigSnapshot value) {
        snapshot = value;
        return value;
    }
}
