package com.tencent.shadow.core.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * Produces one identifier per install, cached in a static field and persisted under
 * PREFS_DEVICE_ID so later runs return the same value.
 */
public class DeviceUuidFactory {

    public static final String PREFS_FILE = "dev_id.xml";
    public static final String PREFS_DEVICE_ID = "shadow_did";
    public static String uuid;
    public static DeviceUuidFactory uuidFactory;

    public DeviceUuidFactory(Context context) {

        // Double-checked lock: the outer test skips locking once set, and the inner test stops two
        // threads that both saw null from computing and storing different ids.
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);

                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        uuid = id;

                    } else {

                        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                        // Use the Android ID unless it's missing or the known broken value,
                        // in which case fall back on a random UUID which we store to a prefs file
                        try {
                            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                                // Name-based UUID from the Android ID, so clearing the prefs file
                                // on the same device recomputes the same value.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
                            } else {
                                uuid = UUID.randomUUID().toString();
                            }
                        } catch (UnsupportedEncodingException e) {
                            uuid = UUID.randomUUID().toString();
                        }

                        // Write the value out to the prefs file
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid).commit();
                    }
                }
            }
        }
    }


    /**
     * After the first call the context is not read again, because the cached factory and static
     * uuid are reused.
     */
    public static String getUuid(Context context) {
        if (uuidFactory == null) {
            uuidFactory = new DeviceUuidFactory(context);
        }
        return uuidFactory.uuid();
    }

    public String uuid() {
        return uuid;
    }
}
