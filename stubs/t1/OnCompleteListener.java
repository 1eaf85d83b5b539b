package t1;

/** Stand-in for the Firebase SDK's task completion listener. */
public interface OnCompleteListener<T> {
    void onComplete(h_2<T> task);
}
