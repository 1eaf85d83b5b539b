package t1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Firebase SDK's Task: a result or a failure that arrives once, and the work waiting on it.
 * m: succeeded, j: the result, h: continue on an executor, p: on failure, c: on complete.
 */
public class h_2<T> {
    private boolean done;
    private T result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    public static <T> h_2<T> of(T result) {
        h_2<T> task = new h_2<>();
        task.setResult(result);
        return task;
    }

    public synchronized boolean m() {
        return done && failure == null;
    }

    public synchronized T j() {
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    public <R> h_2<R> h(Executor executor, Continuation<T, R> continuation) {
        h_2<R> next = new h_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public h_2<T> p(OnFailureListener listener) {
        whenDone(() -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    public h_2<T> c(OnCompleteListener<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    private void finish(T value, Exception e) {
        List<Runnable> actions;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            failure = e;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
