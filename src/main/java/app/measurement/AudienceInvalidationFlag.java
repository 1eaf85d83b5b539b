package app.measurement;

public final class AudienceInvalidationFlag implements v7 {
    public static final ConfigFlag<Boolean> INVALIDATE_CONFIG_CACHE_FLAG = new ConfigFlagFactory(ConfigSource.forPackage("com.google.android.gms.measurement")).createFlag("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override // app.measurement.v7
    public final boolean isEnabled() {
        return INVALIDATE_CONFIG_CACHE_FLAG.get().booleanValue();
    }
}
