package app.logging;

import app.analytics.StringDecoder;
import app.functions.ResultConsumer;
import app.functions.TaskRunnable;
import app.functions.ValueMapper;
import com.tencent.shadow.core.common.StatItem;
import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public final class FlexibleTask implements ResultConsumer, TaskRunnable, ValueMapper {

    public static final FlexibleTask FIRST_KIND = new FlexibleTask(3);
    public static final FlexibleTask SECOND_KIND = new FlexibleTask(4);

    public final int kind;
    public FlexibleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        int l = CachingLoggerFactory.AndroidLogger.DEFAULT_LEVEL;
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            default:
                return StatItem.entryText((Map.Entry) o);
        }
    }

    @Override
    public void accept(Object data) {
        switch (kind) {
            case 0: {
                ReportData reportData = (ReportData) data;
                int l = CachingLoggerFactory.AndroidLogger.DEFAULT_LEVEL;
                return;
            }
            default: {
                Serializable serializable = (Serializable) data;
                int l = CachingLoggerFactory.AndroidLogger.DEFAULT_LEVEL;
                StringDecoder.decode("");
                StringDecoder.decode("");
                Objects.toString(serializable);
                return;
            }
        }
    }
}
