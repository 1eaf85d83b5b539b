// Stands in for Google Play services' measurement service: keeps every call it is told, in order, and answers
// listeners with a bundle: for a save-state, the activity's class name and the time it was given.
package com.google.android.gms.measurement;

import android.os.Bundle;

import app.measurement.EventListener;
import app.measurement.MeasurementService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import wrapper.ObjectWrapper;

public class MeasurementServiceStandIn implements MeasurementService {
    // Each call: its method name, then its arguments (an ObjectWrapper as the object it wraps).
    public final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
        calls.add(Arrays.asList("onActivityStopped", activity.wrapped, timestamp));
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, EventListener listener, long timestamp) {
        calls.add(Arrays.asList("onActivitySaveInstanceState", activity.wrapped, listener, timestamp));
        Bundle state = new Bundle();
        state.putString("activity", activity.wrapped.getClass().getName());
        state.putLong("timestamp", timestamp);
        listener.onEvent(state);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, EventListener listener) {
        calls.add(Arrays.asList("getConditionalUserProperties", origin, name, listener));
        listener.onEvent(new Bundle());
    }

    @Override
    public void clearConditionalUserProperty(String name, String origin, Bundle params) {
        calls.add(Arrays.asList("clearConditionalUserProperty", name, origin, params));
    }
}
