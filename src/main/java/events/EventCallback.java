package events;

import java.util.Map;

public interface EventCallback {
    Object onCall(String method, Map args);
}
