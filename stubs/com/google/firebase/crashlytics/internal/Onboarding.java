package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.concurrent.ExecutorService;

/** Stand-in for Crashlytics' onboarding: keeps the executor and settings it was onboarded with. */
public class Onboarding {
    public ExecutorService executor;
    public SettingsController settingsController;

    public void doOnboarding(ExecutorService executor, SettingsController settingsController) {
        this.executor = executor;
        this.settingsController = settingsController;
    }
}
