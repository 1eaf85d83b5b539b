package com.google.firebase.iid;

import java.util.UUID;

import k2.a_2;
import t1.h_2;

/** Stand-in for Firebase Instance ID: b() is the instance, c() the task of this app install's id, made once in memory. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final h_2<a_2> instanceId = h_2.of(new a_2(UUID.randomUUID().toString()));

    public static FirebaseInstanceId b() {
        return instance;
    }

    public h_2<a_2> c() {
        return instanceId;
    }
}
