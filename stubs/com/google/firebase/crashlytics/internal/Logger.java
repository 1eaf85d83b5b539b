package com.google.firebase.crashlytics.internal;

import android.util.Log;

/** Stand-in for Crashlytics' internal logger: debug lines go to logcat. */
public class Logger {
    private static final Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
