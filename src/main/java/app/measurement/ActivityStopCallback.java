/*
 * Defers an activity-stopped notification as a task: the constructor keeps the lifecycle host and
 * activity, and execute wraps the activity and hands it, with the task's timestamp, to the outer
 * client's measurement service.
 */
package app.measurement;

import android.app.Activity;

public final class ActivityStopCallback extends MeasurementClient.Task {
    public final MeasurementClient.LifecycleCallbacks host;
    public final Activity activity;

    public ActivityStopCallback(MeasurementClient.LifecycleCallbacks host, Activity activity) {
        host.outer.super(true);
        this.host = host;
        this.activity = activity;
    }

    @Override // app.measurement.MeasurementClient.Task
    public final void execute() {
        MeasurementService service = host.outer.service;
        wrapper.ObjectWrapper wrapped = new wrapper.ObjectWrapper(activity);
        service.onActivityStopped(wrapped, this.timestamp);
    }
}
