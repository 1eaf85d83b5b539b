package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import v2.ConfigCache;

/**
 * Stand-in for Firebase Remote Config's fetch handler: e is the cache of fetched configs, c_4 the executor
 * fetches run on, and serverValues what the config service answers (kept in memory here).
 */
public class a_2 {
    public final ConfigCache e;
    public final Executor c_4;
    public final Map<String, String> serverValues = new HashMap<>();

    public a_2(ConfigCache fetched, Executor executor) {
        this.e = fetched;
        this.c_4 = executor;
    }
}
