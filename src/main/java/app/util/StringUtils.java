package app.util;

public final class StringUtils {

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
