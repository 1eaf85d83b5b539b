package logging;

import android.util.Log;

import app.analytics.StringDecoder;

import java.util.Arrays;

/** The app's log: debug lines and crash keys while enabled, errors always. */
public final class AppLogger {

    public static final AppLogger instance = new AppLogger();
    public static volatile boolean enabled = true;
    public static final CrashLogger crashLogger = new CrashLogger();

    public void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    // keys: key, value, key, value, ...
    public void logKeys(String... keys) {
        debug(StringDecoder.decode("AppLogger"), Arrays.toString(keys));
    }

    public static final class CrashLogger {
        public void logError(Throwable throwable) {
            Log.e(StringDecoder.decode("AppLogger"), String.valueOf(throwable), throwable);
        }
    }
}
