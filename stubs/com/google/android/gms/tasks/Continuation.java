package com.google.android.gms.tasks;

/** Stand-in for the Firebase SDK's task continuation: what a task's outcome turns into. */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
