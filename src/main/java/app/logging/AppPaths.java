package app.logging;

import android.content.SharedPreferences;
import app.analytics.StringDecoder;
import app.plugin2.PluginStarter;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppPaths {

    public static final String KEY_PREFIX = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final List<String> KNOWN_KEYS = Arrays.asList(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    );

    public static volatile boolean paused = false;

    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static boolean started = false;
    // Queues the plugin installer on first access.
    public static synchronized ExecutorService getExecutor() {
        if (!started) {
            started = true;
            executor.execute(PluginStarter.pluginInstaller);
        }
        return executor;
    }

    public static SharedPreferences settingsPrefs;

    public static SharedPreferences prefs;

    public static File dataDir;
    public static File filesDir;
    public static File cacheDir;
    public static File tempDir;
    public static File externalDir;

}
