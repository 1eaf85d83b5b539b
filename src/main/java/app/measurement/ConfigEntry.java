/*
 * Lite protobuf message for one configuration entry with a nested ConfigSettings, a nested
 * ConfigOptions, an enabled flag and a label. bitField0_ records which optional fields are
 * present, and the nested getters fall back to default instances when unset. dynamicMethod serves
 * the runtime the same way ConfigBundle does, including a lazily created shared parser.
 */
package app.measurement;

import java.util.Objects;

public final class ConfigEntry extends GeneratedMessageLite<ConfigEntry, ConfigEntry.Builder> implements MessageLiteOrBuilder {
    private static volatile MessageParser<ConfigEntry> PARSER;
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    /**
     * Presence bits: 1 for config, 2 for options, 4 for enabled, 8 for label.
     */
    private int bitField0_;
    private ConfigSettings config_;
    private ConfigOptions options_;
    private boolean enabled_;
    private String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ConfigEntry emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(ConfigEntry message, String label) {
        // Null is rejected first, so neither the bit nor the label changes on failure.
        Objects.requireNonNull(label);
        message.bitField0_ |= 8;
        message.label_ = label;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasLabel() {
        return ((this.bitField0_ & 8) != 0);
    }

    public final String getLabel() {
        return this.label_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg, Object arg2) {
        // Cases are values from SwitchOrdinals.ordinals at methodToInvoke minus one, not the raw
        // request number.
        switch (SwitchOrdinals.ordinals[methodToInvoke - 1]) {
            case 1:
                return new ConfigEntry();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once without and once with the class lock, so at
                // most one parser is ever assigned.
                MessageParser<ConfigEntry> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigEntry.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasConfig() {
        return ((this.bitField0_ & 1) != 0);
    }

    public final ConfigSettings getConfig() {
        ConfigSettings configSettings = this.config_;
        // An unset config reads as the ConfigSettings default instance rather than null.
        return configSettings == null ? ConfigSettings.getDefaultInstance() : configSettings;
    }

    public final boolean hasOptions() {
        return ((this.bitField0_ & 2) != 0);
    }

    public final ConfigOptions getOptions() {
        ConfigOptions configOptions = this.options_;
        return configOptions == null ? ConfigOptions.getDefaultInstance() : configOptions;
    }

    /**
     * enabled_ is false both when unset and when set to false; this bit tells the two apart.
     */
    public final boolean hasEnabled() {
        return ((this.bitField0_ & 4) != 0);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigEntry, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ConfigEntry.getDefaultInstance());
        }

        /**
         * The marker argument is unused; dynamicMethod passes null to reach this overload.
         */
        public Builder(SwitchOrdinals marker) {
            super(ConfigEntry.getDefaultInstance());
        }
    }
}
