/*
 * Exposes one boolean flag in the measurement namespace, defaulting to true, as a Gate; isEnabled
 * reads the flag through get on each call.
 */
package app.measurement;

public final class AudienceInvalidationFlag implements Gate {
    public static final Flag<Boolean> INVALIDATE_CONFIG_CACHE_FLAG = new FlagFactory(FlagNamespace.of("com.google.android.gms.measurement")).defineBoolean("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override // app.measurement.Gate
    public final boolean isEnabled() {
        return INVALIDATE_CONFIG_CACHE_FLAG.get().booleanValue();
    }
}
