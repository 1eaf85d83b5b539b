/*
 * Defers an activity's save-instance-state notification as a task. The constructor captures the
 * lifecycle host, activity and listener, and execute later wraps the activity and passes it, the
 * listener and the task's timestamp to the host client's measurement service.
 */
package app.measurement;

import android.app.Activity;

public final class ActivitySaveStateCallback extends MeasurementClient.Task {
    public final MeasurementClient.LifecycleCallbacks host;
    public final Activity activity;
    public final EventListener listener;

    public ActivitySaveStateCallback(MeasurementClient.LifecycleCallbacks host, Activity activity, EventListener listener) {
        // Qualified superclass constructor call, needed because Task is an inner class of
        // MeasurementClient; it binds this task to host's outer client.
        host.outer.super(true);
        this.host = host;
        this.activity = activity;
        this.listener = listener;
    }

    @Override // app.measurement.MeasurementClient.Task
    public final void execute() {
        MeasurementService service = host.outer.service;
        wrapper.ObjectWrapper wrapped = new wrapper.ObjectWrapper(activity);
        service.onActivitySaveInstanceState(wrapped, listener, this.timestamp);
    }
}
