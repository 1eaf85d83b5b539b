package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Remote Config's config container: the values and when they were fetched. */
public class ConfigSnapshot {
    public final Map<String, String> values;
    public final long fetchTime;

    public ConfigSnapshot(Map<String, String> values, long fetchTime) {
        this.values = new HashMap<>(values);
        this.fetchTime = fetchTime;
    }
}
