package app.logging;

import android.util.Log;
import app.analytics.StringDecoder;
import app.plugin2.TimestampParams;
import com.moneytube.TubeApplication;
import com.tencent.shadow.core.common.ILoggerFactory;
import com.tencent.shadow.core.common.Logger;
import com.tencent.shadow.core.common.LoggerFactory;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CachingLoggerFactory implements ILoggerFactory {

    public final ConcurrentMap<String, Logger> loggers = new ConcurrentHashMap<>();

    static {
        new CachingLoggerFactory();
    }

    @Override
    public Logger getLogger(String name) {
        Logger logger = loggers.get(name);
        if (logger != null) {
            return logger;
        }
        logger = new AndroidLogger(name);
        Logger log = loggers.putIfAbsent(name, logger);
        if (log == null) {
            return logger;
        }
        return log;
    }

    public static class AndroidLogger implements Logger {

        public String name;
        public static final int DEFAULT_LEVEL;

        static {
            DEFAULT_LEVEL = 0;
            new Random().nextInt();
        }

        // Only error (1) and warn (2) messages reach logcat; other levels are dropped.
        public final void log(int level, String value, Throwable error) {
            String tag = String.valueOf(name);
            if (level == 1) {
                if (error == null) {
                    Log.e(tag, value);
                } else {
                    Log.e(tag, value, error);
                }
            } else if (level == 2) {
                if (error == null) {
                    Log.w(tag, value);
                } else {
                    Log.w(tag, value, error);
                }
            }
        }

        public final void log(int level, FormattedMessage formatted) {
            log(level, formatted.message, formatted.throwable);
        }

        public AndroidLogger(String name) {
            this.name = name;
        }

        @Override
        public boolean isTraceEnabled() {
            return true;
        }

        @Override
        public void trace(String message) {
            log(5, message, null);
        }

        @Override
        public void trace(String format, Object arg) {
            log(5, MessageFormatter.formatSingle(format, arg).message, null);
        }

        @Override
        public void trace(String format, Object arg1, Object arg2) {
            log(5, MessageFormatter.formatPair(format, arg1, arg2).message, null);
        }

        @Override
        public void trace(String format, Object... arguments) {
            log(5, MessageFormatter.format(format, arguments).message, null);
        }

        @Override
        public void trace(String msg, Throwable t) {
            log(5, msg, t);
        }

        @Override
        public boolean isDebugEnabled() {
            return true;
        }

        @Override
        public void debug(String message) {
            log(4, message, null);
        }

        @Override
        public void debug(String format, Object arg) {
            log(4, MessageFormatter.formatSingle(format, arg).message, null);
        }

        @Override
        public void debug(String format, Object arg1, Object arg2) {
            log(4, MessageFormatter.formatPair(format, arg1, arg2).message, null);
        }

        @Override
        public void debug(String format, Object... arguments) {
            log(4, MessageFormatter.format(format, arguments).message, null);
        }

        @Override
        public void debug(String msg, Throwable t) {
            log(4, msg, t);
        }

        @Override
        public boolean isErrorEnabled() {
            return true;
        }

        @Override
        public void error(String message) {
            log(1, message, null);
        }

        @Override
        public void error(String format, Object arg) {
            log(1, MessageFormatter.formatSingle(format, arg));
        }

        @Override
        public void error(String format, Object arg1, Object arg2) {
            log(1, MessageFormatter.formatPair(format, arg1, arg2));
        }

        @Override
        public void error(String format, Object... arguments) {
            log(1, MessageFormatter.format(format, arguments));
        }

        @Override
        public void error(String msg, Throwable t) {
            log(1, msg, t);
        }

        @Override
        public boolean isInfoEnabled() {
            return true;
        }

        @Override
        public void info(String message) {
            log(3, message, null);
        }

        @Override
        public void info(String format, Object arg) {
            log(3, MessageFormatter.formatSingle(format, arg).message, null);
        }

        @Override
        public void info(String format, Object arg1, Object arg2) {
            log(3, MessageFormatter.formatPair(format, arg1, arg2).message, null);
        }

        @Override
        public void info(String format, Object... arguments) {
            log(3, MessageFormatter.format(format, arguments).message, null);
        }

        @Override
        public void info(String msg, Throwable t) {
            log(3, msg, t);
        }

        @Override
        public boolean isWarnEnabled() {
            return true;
        }

        @Override
        public void warn(String message) {
            log(2, message, null);
        }

        @Override
        public void warn(String format, Object arg) {
            log(2, MessageFormatter.formatSingle(format, arg));
        }

        @Override
        public void warn(String format, Object arg1, Object arg2) {
            log(2, MessageFormatter.formatPair(format, arg1, arg2));
        }

        @Override
        public void warn(String format, Object... arguments) {
            log(2, MessageFormatter.format(format, arguments));
        }

        @Override
        public void warn(String msg, Throwable t) {
            log(2, msg, t);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void report(String message) {
            if (message.equals(StringDecoder.decode(""))) {
                if (TubeApplication.startTime != 0) {
                    LoggerFactory.getLogger(TubeApplication.class).report(StringDecoder.decode(""), new TimestampParams());
                    TubeApplication.startTime = 0;
                }
            }
        }

        @Override
        public void report(String message, Map<String, String> data) {}

        @Override
        public void report(String message, Map<String, String> data, Throwable throwable) {}
    }
}
