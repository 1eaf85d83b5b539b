package app.analytics.bridge;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import connector.AnalyticsApi;

public class AnalyticsMessageHandler implements AnalyticsApi.AnalyticsEventListener {

    public AnalyticsEventReceiver firebaseReceiver;
    public AnalyticsEventReceiver appReceiver;

    public void onMessage(int messageId, Bundle bundle) {

        Logger.getLogger().d("Received Analytics message: " + messageId + " " + bundle);

        String name = bundle.getString("name");
        if(name!=null) {
            Bundle extras = bundle.getBundle("params");
            if(extras==null) {
                extras = new Bundle();
            }
            AnalyticsEventReceiver r;
            if("clx".equals(extras.getString("_o"))) {
                r = firebaseReceiver;
            } else {
                r = appReceiver;
            }
            if(r!=null) r.onEvent(name, extras);
        }

    }


}
