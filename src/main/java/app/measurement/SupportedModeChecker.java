package app.measurement;

public final class SupportedModeChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new SupportedModeChecker();

    @Override // app.measurement.IntVerifier
    public final boolean isSupportedMode(int i) {
        int i2;
        if (i != 1) {
            i2 = i != 2 ? 0 : 2;
        } else {
            i2 = 1;
        }
        return i2 != 0;
    }
}
