package app.analytics.bridge;

import com.google.firebase.crashlytics.internal.Onboarding;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class InitializationTask implements Callable {

    public final Onboarding onboarding;
    public final ExecutorService executor;
    public final SettingsController settingsController;
    public final boolean initBackground;
    public final CrashlyticsCore crashlyticsCore;

    public InitializationTask(Onboarding onboarding, ExecutorService executor, SettingsController settingsController, boolean initBackground, CrashlyticsCore crashlyticsCore) {
        this.onboarding = onboarding;
        this.executor = executor;
        this.settingsController = settingsController;
        this.initBackground = initBackground;
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public Object call() {
        onboarding.doOnboarding(executor, settingsController);
        if(initBackground) {
            crashlyticsCore.doBackgroundInitializationAsync(settingsController);
        }
        return null;
    }
}
