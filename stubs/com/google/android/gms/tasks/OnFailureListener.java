package com.google.android.gms.tasks;

/** Stand-in for the crash-reporting SDK's task failure listener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
