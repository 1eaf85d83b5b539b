package v4;

public final class ConfigUtils {

    // Whether text contains part; bit 2 of defaults set means ignoreCase was left out (false).
    public static boolean getCompatValue(String text, String part, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return ignoreCase ? text.toLowerCase().contains(part.toLowerCase()) : text.contains(part);
    }
}
