/*
 * Answers the global-params flag queries for the client: isAlwaysEnabled is fixed at true, while
 * isDevEnabled reads a boolean flag in the measurement namespace whose default is false.
 */
package app.measurement;

public final class ClientFlags implements GlobalParamsFlags {
    public static final Flag<Boolean> CLIENT_GLOBAL_PARAMS_DEV = new FlagFactory(FlagNamespace.of("com.google.android.gms.measurement")).defineBoolean("measurement.client.global_params.dev", false);

    @Override // app.measurement.GlobalParamsFlags
    public final boolean isAlwaysEnabled() {
        return true;
    }

    @Override // app.measurement.GlobalParamsFlags
    public final boolean isDevEnabled() {
        return CLIENT_GLOBAL_PARAMS_DEV.get().booleanValue();
    }
}
