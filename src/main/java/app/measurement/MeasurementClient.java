package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs its tasks against the platform's measurement service, one after another on its own thread. */
public final class MeasurementClient {
    public final MeasurementService service;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }

    public void post(Task task) {
        executor.execute(task);
    }

    /** One call to the service: run calls execute, and fail when that throws. */
    public abstract class Task implements Runnable {
        // When the task was made (0 when it is not timed).
        public final long timestamp;

        public Task(boolean timed) {
            this.timestamp = timed ? System.currentTimeMillis() : 0L;
        }

        @Override
        public final void run() {
            try {
                execute();
            } catch (RuntimeException e) {
                fail();
            }
        }

        public abstract void execute();

        public void fail() {
        }
    }

    /** Posts the service's calls for the activities' lifecycle. */
    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public final MeasurementClient outer = MeasurementClient.this;

        @Override
        public void onActivityStopped(Activity activity) {
            post(new ActivityStopCallback(this, activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // The service answers with the state to keep.
            EventListener listener = new BundleReceiverStub() {
                @Override
                public void onEvent(Bundle bundle) {
                    if (bundle != null) {
                        outState.putAll(bundle);
                    }
                }
            };
            post(new ActivitySaveStateCallback(this, activity, listener));
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
