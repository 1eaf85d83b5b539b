package app.analytics.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.Onboarding;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {

    private final List<String> seen = new ArrayList<>();

    private static Bundle message(String name, Bundle params) {
        Bundle b = new Bundle();
        b.putString("name", name);
        if (params != null) b.putBundle("params", params);
        return b;
    }

    private static Bundle params(String origin) {
        Bundle p = new Bundle();
        p.putString("_o", origin);
        return p;
    }

    @Test
    public void eventsGoToTheReceiverOfTheirOrigin() {
        AnalyticsMessageHandler handler = new AnalyticsMessageHandler();
        handler.firebaseReceiver = (name, p) -> seen.add("fb:" + name + ":" + p.getString("_o"));
        handler.appReceiver = (name, p) -> seen.add("app:" + name + ":" + p.getString("_o") + ":" + p.size());
        handler.onMessage(1, message("crash", params("clx")));
        handler.onMessage(2, message("open", params("auto")));
        handler.onMessage(3, message("plain", null));
        handler.onMessage(4, message(null, params("clx")));
        assertEquals(List.of("fb:crash:clx", "app:open:auto:1", "app:plain:null:0"), seen);

        handler.firebaseReceiver = null;
        handler.onMessage(5, message("crash", params("clx")));
        assertEquals(3, seen.size());
    }

    @Test
    public void initializationOnboardsAndInitialisesInBackgroundOnlyWhenAsked() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        SettingsController settings = new SettingsController();
        Onboarding onboarding = new Onboarding();
        CrashlyticsCore core = new CrashlyticsCore();
        assertNull(new InitializationTask(onboarding, executor, settings, false, core).call());
        assertSame(executor, onboarding.executor);
        assertSame(settings, onboarding.settingsController);
        assertNull(core.initializedWith);

        new InitializationTask(new Onboarding(), executor, settings, true, core).call();
        assertSame(settings, core.initializedWith);
        executor.shutdown();
    }
}
