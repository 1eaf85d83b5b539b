package com.google.firebase.iid;

/** Stand-in for Firebase Instance ID's result: getId() is the id. */
public class InstanceIdResult {
    private final String id;

    public InstanceIdResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
