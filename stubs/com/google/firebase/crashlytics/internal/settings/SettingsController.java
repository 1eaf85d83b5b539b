package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for Crashlytics' settings controller: only handed on, nothing of it is called. */
public class SettingsController {
}
