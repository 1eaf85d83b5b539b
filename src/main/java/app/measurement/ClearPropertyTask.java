/*
 * Task that captures a property name, origin and Bundle, then, when run, asks the owning client's
 * service to clear that conditional user property.
 */
package app.measurement;

import android.os.Bundle;

public final class ClearPropertyTask extends MeasurementClient.Task {
    public final MeasurementClient service;
    public final String name;
    public final String origin;
    public final Bundle params;

    public ClearPropertyTask(MeasurementClient appMeasurementService, String name, String origin, Bundle params) {
        // The qualified super call binds this inner Task to the given client and passes true to
        // the Task constructor.
        appMeasurementService.super(true);
        this.service = appMeasurementService;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void execute() {
        this.service.service.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
