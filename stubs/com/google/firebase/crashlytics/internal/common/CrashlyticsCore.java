package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

/** Stand-in for Crashlytics' core: keeps the settings its background initialisation was started with. */
public class CrashlyticsCore {
    public SettingsController initializedWith;

    public void doBackgroundInitializationAsync(SettingsController settingsController) {
        initializedWith = settingsController;
    }
}
