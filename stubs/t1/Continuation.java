package t1;

/** Stand-in for the Firebase SDK's task continuation: what a task's outcome turns into. */
public interface Continuation<T, R> {
    R then(h_2<T> task) throws Exception;
}
