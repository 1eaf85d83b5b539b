package app.logging;

import app.analytics.StringDecoder;
import java.util.HashMap;
import java.util.Map;

public final class MessageFormatter {

    public static final String PLACEHOLDER = StringDecoder.decode("");

    public static final FormattedMessage formatSingle(String format, Object arg) {
        return format(format, new Object[]{arg});
    }

    public static final FormattedMessage formatPair(String format, Object arg1, Object arg2) {
        return format(format, new Object[]{arg1, arg2});
    }

    public static final FormattedMessage format(String format, Object[] arguments) {
        Throwable throwable;
        if (arguments == null || arguments.length == 0) {
            throwable = null;
        } else if (arguments[arguments.length - 1] instanceof Throwable) {
            throwable = (Throwable) arguments[arguments.length - 1];
        } else {
            throwable = null;
        }
        if (throwable != null) {
            if (arguments == null || arguments.length == 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            Object[] trimmed = new Object[arguments.length - 1];
            System.arraycopy(arguments, 0, trimmed, 0, arguments.length - 1);
            arguments = trimmed;
        }
        if (format == null) {
            return new FormattedMessage(null, arguments, throwable);
        }
        if (arguments == null) {
            return new FormattedMessage(format);
        }
        StringBuilder sb = new StringBuilder(format.length() + 50);
        int i = 0;
        for (int j = 0; j < arguments.length; j++) {
            int p = format.indexOf(PLACEHOLDER, i);
            if (p == -1) {
                if (i == 0) {
                    return new FormattedMessage(format, arguments, throwable);
                }
                sb.append(format, i, format.length());
                return new FormattedMessage(sb.toString(), arguments, throwable);
            }
            if (p != 0 && format.charAt(p - 1) == '\\') {
                if (p < 2 || format.charAt(p - 2) != '\\') {
                    // Escaped placeholder: emit it literally and reuse the argument.
                    j--;
                    sb.append(format, i, p - 1);
                    sb.append('{');
                    i = p + 1;
                } else {
                    sb.append(format, i, p - 1);
                    appendValue(sb, arguments[j], new HashMap<Object[], Object>());
                    i = p + 2;
                }
            } else {
                sb.append(format, i, p);
                appendValue(sb, arguments[j], new HashMap<Object[], Object>());
                i = p + 2;
            }
        }
        sb.append(format, i, format.length());
        return new FormattedMessage(sb.toString(), arguments, throwable);
    }

    public static void appendValue(StringBuilder sb, Object o, Map<Object[], Object> accToStringDict) {
        if (o == null) {
            sb.append(StringDecoder.decode(""));
            return;
        }
        if (!o.getClass().isArray()) {
            try {
                sb.append(o.toString());
            } catch (Throwable t) {
                sb.append(StringDecoder.decode(""));
            }
            return;
        }
        if (o instanceof boolean[]) {
            boolean[] array = (boolean[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof byte[]) {
            byte[] array = (byte[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof char[]) {
            char[] array = (char[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof short[]) {
            short[] array = (short[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof int[]) {
            int[] array = (int[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof long[]) {
            long[] array = (long[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof float[]) {
            float[] array = (float[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else if (o instanceof double[]) {
            double[] array = (double[]) o;
            sb.append('[');
            int len = array.length;
            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(array[i]);
            }
            sb.append(']');
        } else {
            Object[] array = (Object[]) o;
            sb.append('[');
            // Guard against arrays that contain themselves.
            if (!accToStringDict.containsKey(array)) {
                accToStringDict.put(array, null);
                int len = array.length;
                for (int i = 0; i < len; i++) {
                    appendValue(sb, array[i], accToStringDict);
                    if (i != len - 1) {
                        sb.append(StringDecoder.decode(""));
                    }
                }
                accToStringDict.remove(array);
            } else {
                sb.append(StringDecoder.decode(""));
            }
            sb.append(']');
        }
    }
}
