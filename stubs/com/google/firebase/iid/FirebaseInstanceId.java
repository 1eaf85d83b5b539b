package com.google.firebase.iid;

import java.util.UUID;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase Instance ID: getInstance() is the instance, getInstanceId() the task of this app install's id, made once in memory. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final Task<InstanceIdResult> instanceId = Task.of(new InstanceIdResult(UUID.randomUUID().toString()));

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return instanceId;
    }
}
