package app.analytics.payload;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceStore {
    public static final PreferenceStore instance = new PreferenceStore();
    /**
     * One static map shared by the whole process, not held by the instance.
     */
    public static final Map<String, String> values = new HashMap<>();
}
