package app.analytics;

import app.tasks.LoadTask;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Where the app keeps its hidden strings. Here decode and encode hand their argument back unchanged.
 */
public final class StringDecoder {

    // Failures of background config tasks are printed and the app goes on.
    public static final OnFailureListener failureListener = Throwable::printStackTrace;

    public static String decode(String s) {
        return s;
    }

    public static String encode(String s) {
        return s;
    }

    /**
     * Runs the task on the calling thread and hands back whatever its call returns.
     */
    public static Object execute(LoadTask task) {
        return task.call();
    }
}
