package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' receiver of analytics events. */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
