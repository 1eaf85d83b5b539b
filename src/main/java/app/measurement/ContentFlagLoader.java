/*
 * Loads key/value flags from a content provider Uri and caches them, with one loader per Uri.
 * getInstance creates and registers loaders under the class lock, each constructor subscribes a
 * FlagObserver to its Uri, and reset unregisters every observer and empties the registry. getFlags
 * loads the map once under a per-instance lock with disk reads allowed for the duration, and
 * getFlag looks up single keys in that map.
 */
package app.measurement;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.analytics.StringDecoder;
import app.tasks.LoadTask;
import android.util.ArrayMap;

public final class ContentFlagLoader implements FlagSource {
    /**
     * Registry keyed by Uri; getInstance and reset touch it only while holding the
     * ContentFlagLoader class lock.
     */
    public static final Map<Uri, ContentFlagLoader> instances = new ArrayMap<>();
    public static final String[] COLUMNS = {"key", "value"};
    public final ContentObserver observer;
    public final Object lock;
    /**
     * Stays null until a load succeeds; volatile so the unlocked first read in getFlags sees a
     * fully published map.
     */
    public volatile Map<String, String> flags;
    public final ContentResolver resolver;
    public final Uri uri;
    public final List<FlagListener> listeners;

    public ContentFlagLoader(ContentResolver resolver, Uri uri) {
        this.observer = new FlagObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList<>();
        this.resolver = resolver;
        this.uri = uri;
        // Registration can throw SecurityException, which getInstance catches.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static ContentFlagLoader getInstance(ContentResolver resolver, Uri uri) {
        ContentFlagLoader instance;
        synchronized (ContentFlagLoader.class) {
            instance = instances.get(uri);
            if (instance == null) {
                try {
                    instance = new ContentFlagLoader(resolver, uri);
                    // On SecurityException nothing is cached and null is returned, so a later call
                    // for the same Uri tries again.
                    instances.put(uri, instance);
                } catch (SecurityException e) {
                }
            }
        }
        return instance;
    }

    /**
     * Both the modifier and the inner block take the ContentFlagLoader class monitor, which is
     * reentrant.
     */
    public static synchronized void reset() {
        synchronized (ContentFlagLoader.class) {
            for (ContentFlagLoader instance : instances.values()) {
                instance.resolver.unregisterContentObserver(instance.observer);
            }
            instances.clear();
        }
    }

    public final Map<String, String> getFlags() {
        Map<String, String> configData = this.flags;
        if (configData == null) {
            synchronized (this.lock) {
                configData = this.flags;
                if (configData == null) {
                    // Disk reads are permitted only for this load; each exit path restores the
                    // previous policy.
                    StrictMode.ThreadPolicy previousPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        configData = (Map<String, String>) StringDecoder.execute(new LoadTask(this, 6));
                        this.flags = configData;
                        StrictMode.setThreadPolicy(previousPolicy);
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        StrictMode.setThreadPolicy(previousPolicy);
                        configData = null;
                        // Leaving flags null makes the next getFlags call retry the load instead
                        // of caching the failure.
                        this.flags = null;
                    } catch (Throwable th) {
                        StrictMode.setThreadPolicy(previousPolicy);
                        throw th;
                    }
                }
            }
        }
        // A failed load yields an empty map rather than null.
        return configData != null ? configData : Collections.emptyMap();
    }

    @Override
    public final Object getFlag(String key) {
        // A key absent from the map, or any key after a failed load, gives null.
        return getFlags().get(key);
    }
}
