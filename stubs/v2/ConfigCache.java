package v2;

import t1.h_2;

/** Stand-in for Firebase Remote Config's config cache: holds one snapshot in memory; b() is the task of it. */
public class ConfigCache {
    private volatile ConfigSnapshot snapshot;

    public h_2<ConfigSnapshot> b() {
        return h_2.of(snapshot);
    }

    public ConfigSnapshot put(ConfigSnapshot value) {
        snapshot = value;
        return value;
    }
}
