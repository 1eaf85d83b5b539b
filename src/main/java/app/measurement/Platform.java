package app.measurement;

public final class Platform {
    /**
     * Read once at class load. ART also reports "Dalvik" as its VM name.
     */
    private static final boolean ANDROID_DEVICE = "Dalvik".equals(System.getProperty("java.vm.name"));

    /** Whether this runs on an Android runtime (not on a desktop JVM). */
    public static boolean isAndroidDevice() {
        return ANDROID_DEVICE;
    }
}
