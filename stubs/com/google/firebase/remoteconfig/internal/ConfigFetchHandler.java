package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's fetch handler: fetchedConfigs is the cache of fetched configs, executor the executor
 * fetches run on, and serverValues what the config service answers (kept in memory here).
 */
public class ConfigFetchHandler {
    public final ConfigCache fetchedConfigs;
    public final Executor executor;
    public final Map<String, String> serverValues = new HashMap<>();

    public ConfigFetchHandler(ConfigCache fetched, Executor executor) {
        this.fetchedConfigs = fetched;
        this.executor = executor;
    }
}
