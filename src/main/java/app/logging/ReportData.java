package app.logging;

import app.analytics.StringDecoder;
import app.util.Preconditions;
import java.util.HashMap;
import java.util.Map;

public final class ReportData {

    public final String tag;
    public final Map<String, String> extras;

    public ReportData() {
        this("", new HashMap<String, String>(), null);
    }

    public ReportData(String tag, Map<String, String> extras, Throwable throwable) {
        Preconditions.checkNotNull(tag, StringDecoder.decode(""));
        Preconditions.checkNotNull(extras, StringDecoder.decode(""));
        this.tag = tag;
        this.extras = extras;
    }
}
