package app.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.common.Logger;
import com.tencent.shadow.core.common.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @Test
    public void theStartedFactoryGivesOneLoggerPerNameAndPassesOnlyErrorsAndWarnings() {
        Logger logger = LoggerFactory.getLogger(LoggingTest.class);
        assertSame(logger, LoggerFactory.getLogger(LoggingTest.class));
        assertNotSame(logger, LoggerFactory.getLogger(TubeApplication.class));

        ShadowLog.clear();
        RuntimeException failure = new RuntimeException("boom");
        logger.trace("trace");
        logger.debug("debug", failure);
        logger.info("{}", "info");
        logger.error("error", failure);
        logger.warn("{}{}", "warn", 2);
        logger.warn("{}", "warn", failure);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LoggingTest.class.getName())) {
            logged.add(item.type + " " + item.msg + " " + item.throwable);
        }
        assertEquals(List.of(Log.ERROR + " error " + failure, Log.WARN + " warn2 null",
                Log.WARN + " warn " + failure), logged);
    }

    @Test
    public void reportOfTheStartEventReportsOnceAndClearsStartTime() {
        Logger logger = LoggerFactory.getLogger(LoggingTest.class);
        TubeApplication.startTime = 0;
        logger.report("");
        assertEquals(0, TubeApplication.startTime);
        TubeApplication.startTime = 42;
        logger.report("other");
        assertEquals(42, TubeApplication.startTime);
        logger.report("");
        assertEquals(0, TubeApplication.startTime);
    }

    @Test
    public void formatTakesOffTheThrowableAndWritesValuesAsTheCodeComputes() {
        Throwable failure = new Throwable();
        FormattedMessage message = MessageFormatter.format("{}{}", new Object[]{"a", 1, failure});
        assertEquals("a1", message.message);
        assertArrayEquals(new Object[]{"a", 1}, message.arguments);
        assertEquals("x", MessageFormatter.formatSingle("{}", "x").message);
        assertEquals("no args", MessageFormatter.format("no args", null).message);

        Object[] self = new Object[2];
        self[0] = self;
        self[1] = null;
        Object failing = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        StringBuilder sb = new StringBuilder();
        for (Object value : new Object[]{new boolean[]{true, false}, new byte[]{1, 2}, new char[]{'c', 'd'},
                new short[]{3}, new int[]{4, 5}, new long[]{6}, new float[]{7.5f}, new double[]{8.5}, self, failing}) {
            MessageFormatter.appendValue(sb, value, new HashMap<>());
        }
        assertEquals("[truefalse][12][cd][3][45][6][7.5][8.5][[]]", sb.toString());
    }

    @Test
    public void reportDataRefusesNullsAndFlexibleTaskMapsEntries() {
        assertThrows(NullPointerException.class, () -> new ReportData(null, new HashMap<>(), null));
        assertThrows(NullPointerException.class, () -> new ReportData("tag", null, null));
        assertEquals("k=v", FlexibleTask.FIRST_KIND.apply(new AbstractMap.SimpleEntry<>("k", "v")));
    }
}
