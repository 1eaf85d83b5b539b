package app.functions;

/**
 * Like Runnable: no argument, no result and no checked exception.
 */
public interface TaskRunnable {
    void run();
}
