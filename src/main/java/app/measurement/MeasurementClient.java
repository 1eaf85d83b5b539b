package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Runs its tasks against the platform's measurement service, one after another on its own thread. */
public final class MeasurementClient {
    // How long an activity's save-state waits for the service's answer.
    public static final long SAVE_STATE_TIMEOUT_MS = 500;
    public final MeasurementService service;
    /**
     * A single thread, so tasks run in the order posted and never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }

    /**
     * Returns at once; the task runs later on the client's thread.
     */
    public void post(Task task) {
        executor.execute(task);
    }

    /** One call to the service: run calls execute, and fail when that throws. */
    public abstract class Task implements Runnable {
        // When the task was made (0 when it is not timed).
        public final long timestamp;

        public Task(boolean timed) {
            // Timed when the task is made rather than when it runs, so a task that waits in the
            // queue still carries the earlier time.
            this.timestamp = timed ? System.currentTimeMillis() : 0L;
        }

        @Override
        public final void run() {
            // Only RuntimeExceptions are caught and turned into fail; any other Throwable leaves
            // the executor's thread.
            try {
                execute();
            } catch (RuntimeException e) {
                fail();
            }
        }

        public abstract void execute();

        /**
         * Does nothing unless a subclass overrides it.
         */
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
            // The service answers with the state to keep: it goes into outState before the activity hands it on.
            Bundle[] answer = new Bundle[1];
            // Counted down once, when the service answers.
            CountDownLatch answered = new CountDownLatch(1);
            EventListener listener = new BundleReceiverStub() {
                @Override
                public void onEvent(Bundle bundle) {
                    answer[0] = bundle;
                    answered.countDown();
                }
            };
            // Runs on the client thread. The wait below blocks this caller for up to
            // SAVE_STATE_TIMEOUT_MS.
            post(new ActivitySaveStateCallback(this, activity, listener));
            try {
                // No answer within 500 ms, or a null bundle, leaves outState unchanged. An answer
                // that comes later is written to the array but never read.
                if (answered.await(SAVE_STATE_TIMEOUT_MS, TimeUnit.MILLISECONDS) && answer[0] != null) {
                    outState.putAll(answer[0]);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; outState stays unchanged.
                Thread.currentThread().interrupt();
            }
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
