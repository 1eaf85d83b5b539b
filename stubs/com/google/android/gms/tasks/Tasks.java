package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Firebase SDK's Tasks: whenAll gives a task that completes when all the given tasks have, failing with the first failure. */
public final class Tasks {
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        Exception[] firstFailure = new Exception[1];
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(done -> {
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
