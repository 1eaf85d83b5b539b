package connector;

import android.os.Bundle;

/** Stand-in for the Firebase analytics connector: the listener it calls with each analytics message. */
public interface AnalyticsApi {
    interface AnalyticsEventListener {
        void onMessage(int messageId, Bundle bundle);
    }
}
