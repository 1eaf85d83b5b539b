package app.measurement;

/**
 * Says whether the given mode number is one the implementation handles.
 */
public interface IntVerifier {
    boolean isSupportedMode(int mode);
}
