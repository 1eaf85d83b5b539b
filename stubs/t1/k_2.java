package t1;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Firebase SDK's Tasks: g gives a task that completes when all the given tasks have, failing with the first failure. */
public final class k_2 {
    public static h_2<Void> g(h_2<?>... tasks) {
        h_2<Void> all = new h_2<>();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        Exception[] firstFailure = new Exception[1];
        for (h_2<?> task : tasks) {
            task.c(done -> {
                synchronized (firstFailure) {
                    if (firstFailure[0] == null) {
                        firstFailure[0] = done.getException();
                    }
                }
                if (left.decrementAndGet() == 0) {
                    if (firstFailure[0] != null) {
                        all.setException(firstFailure[0]);
                    } else {
                        all.setResult(null);
                    }
                }
            });
        }
        return all;
    }
}
