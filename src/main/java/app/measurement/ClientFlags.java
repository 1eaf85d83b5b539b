package app.measurement;

public final class ClientFlags implements z8 {
    public static final ConfigFlag<Boolean> CLIENT_GLOBAL_PARAMS_DEV = new ConfigFlagFactory(ConfigSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.client.global_params.dev", false);

    @Override // app.measurement.z8
    public final boolean isAlwaysEnabled() {
        return true;
    }

    @Override // app.measurement.z8
    public final boolean isDevEnabled() {
        return CLIENT_GLOBAL_PARAMS_DEV.get().booleanValue();
    }
}
