package app.measurement;

import android.os.Bundle;

public final class ClearPropertyTask extends AppMeasurementService.DelegateTask {
    public final AppMeasurementService service;
    public final String name;
    public final String origin;
    public final Bundle params;

    public ClearPropertyTask(AppMeasurementService appMeasurementService, String name, String origin, Bundle params) {
        appMeasurementService.super(true);
        this.service = appMeasurementService;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void run() {
        this.service.measurementProxy.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
