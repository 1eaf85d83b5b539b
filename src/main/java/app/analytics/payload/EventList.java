package app.analytics.payload;

import java.util.ArrayList;

/** Key/value params, in the order they were put. */
public class EventList extends ArrayList<EventParam> {

    /**
     * The first param put under the key, or null when there is none.
     */
    public EventParam get(String key) {
        for (EventParam param : this) {
            if (param.key.equals(key)) {
                return param;
            }
        }
        return null;
    }

    /**
     * Always appends, even when the key is already there, so get keeps finding the first.
     */
    public void put(String key, String value) {
        add(new EventParam(key, value));
    }
}
