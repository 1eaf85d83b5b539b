/*
 * Accepts exactly modes 1 and 2: the mode maps to itself when it is 1 or 2 and to 0 otherwise,
 * then is tested against 0.
 */
package app.measurement;

public final class SupportedModeChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new SupportedModeChecker();

    @Override // app.measurement.IntVerifier
    public final boolean isSupportedMode(int mode) {
        int i2;
        if (mode != 1) {
            i2 = mode != 2 ? 0 : 2;
        } else {
            i2 = 1;
        }
        return i2 != 0;
    }
}
