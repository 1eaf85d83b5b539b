package app.analytics.payload;

public class EventParam {
    public final String key;
    public String value;

    public EventParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Renders as key=value, with neither part escaped.
     */
    @Override
    public String toString() {
        return key + "=" + value;
    }
}
