package app.util;

import java.util.Objects;

public final class Preconditions {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkNotNullField(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullResult(Object value, String name) {
        checkNotNull(value, name);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
