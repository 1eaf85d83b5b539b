package app.loader;

import app.analytics.payload.EventList;

public interface Transformer {
    EventList transform(EventList list);
}
