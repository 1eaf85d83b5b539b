package app.measurement;

import android.os.Bundle;

import wrapper.ObjectWrapper;

/** The platform's measurement service, as the client's tasks call it. */
public interface MeasurementService {
    void onActivityStopped(ObjectWrapper activity, long timestamp);

    /**
     * The answer comes back through the listener, not as a return value.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, EventListener listener, long timestamp);

    void getConditionalUserProperties(String origin, String name, EventListener listener);

    /**
     * Name comes before origin here, the reverse of getConditionalUserProperties.
     */
    void clearConditionalUserProperty(String name, String origin, Bundle params);
}
