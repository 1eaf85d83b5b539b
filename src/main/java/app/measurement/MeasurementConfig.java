/*
 * Message type for a measurement configuration with timestamp, name, label, duration, ratio and
 * scale values, where bitField0 records which fields were explicitly set. Static setters and
 * clearers change a value and its presence bit together, and the has methods test those bits. The
 * Builder routes its setters through the static ones after a copyOnWrite when it has already
 * built. dynamicMethod is the dispatcher through which the message runtime obtains a new instance,
 * a builder, schema info, the shared default instance and a lazily created parser.
 */
package app.measurement;

import java.util.Objects;

public final class MeasurementConfig extends GeneratedMessageLite<MeasurementConfig, MeasurementConfig.Builder> implements MessageLiteOrBuilder {
    private static final MeasurementConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<MeasurementConfig> PARSER;
    /**
     * Presence bits as used here: 1 timestamp, 2 name, 4 label, 8 duration, 32 ratio; each has
     * method reads one of them.
     */
    private int bitField0;
    private long timestamp;
    private String name_ = "";
    private String label_ = "";
    private long duration_;
    private double ratio_;
    private float scale_;

    public static void clearDuration(MeasurementConfig measurementConfig) {
        // -9 is ~8 in two's complement, so only the duration bit is cleared; for example bits
        // 0b1101 become 0b0101.
        measurementConfig.bitField0 &= -9;
        measurementConfig.duration_ = 0L;
    }

    public static void setDuration(MeasurementConfig measurementConfig, long duration) {
        measurementConfig.bitField0 |= 8;
        measurementConfig.duration_ = duration;
    }

    public static void setLabel(MeasurementConfig measurementConfig, String label) {
        // Nulls are rejected before any field changes, so a failed call leaves both the bit and
        // the value untouched.
        Objects.requireNonNull(measurementConfig);
        Objects.requireNonNull(label);
        measurementConfig.bitField0 |= 4;
        measurementConfig.label_ = label;
    }

    public static void clearRatio(MeasurementConfig measurementConfig) {
        // -33 is ~32, clearing just the ratio bit.
        measurementConfig.bitField0 &= -33;
        measurementConfig.ratio_ = 0.0d;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MeasurementConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearLabel(MeasurementConfig measurementConfig) {
        // -5 is ~4, clearing just the label bit.
        measurementConfig.bitField0 &= -5;
        // Resetting to the default instance's value rather than null keeps getLabel from ever
        // returning null after a clear.
        measurementConfig.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void setRatio(MeasurementConfig measurementConfig, double ratio) {
        measurementConfig.bitField0 |= 32;
        measurementConfig.ratio_ = ratio;
    }

    public static void setTimestamp(MeasurementConfig measurementConfig, long timestamp) {
        measurementConfig.bitField0 |= 1;
        measurementConfig.timestamp = timestamp;
    }

    public static void setName(MeasurementConfig measurementConfig, String name) {
        Objects.requireNonNull(measurementConfig);
        Objects.requireNonNull(name);
        measurementConfig.bitField0 |= 2;
        measurementConfig.name_ = name;
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasLabel() {
        return (bitField0 & 4) != 0;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasDuration() {
        return (bitField0 & 8) != 0;
    }

    public final long getDuration() {
        return duration_;
    }

    public final boolean hasRatio() {
        return (bitField0 & 32) != 0;
    }

    public final double getRatio() {
        return ratio_;
    }

    @Override // app.measurement.GeneratedMessageLite
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The argument is mapped through SwitchOrdinals.ordinals, so case numbers are positions
        // from that table rather than the raw value; an ordinal outside cases 1 to 7 throws
        // UnsupportedOperationException.
        switch (SwitchOrdinals.ordinals[method - 1]) {
            case 1:
                return new MeasurementConfig();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                MeasurementConfig measurementConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(measurementConfig, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the class: the volatile PARSER is read once without
                // the lock and again inside it, so concurrent first callers share a single parser
                // built from the default instance.
                MessageParser<MeasurementConfig> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MeasurementConfig.class) {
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

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    static {
        // The default instance is built and registered once at class load; getDefaultInstance,
        // newBuilder, clearLabel and both Builder constructors rely on it.
        MeasurementConfig measurementConfig = new MeasurementConfig();
        DEFAULT_INSTANCE = measurementConfig;
        GeneratedMessageLite.registerDefaultInstance(MeasurementConfig.class, measurementConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MeasurementConfig, MeasurementConfig.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MeasurementConfig.getDefaultInstance());
        }

        public final MeasurementConfig.Builder setTimestamp(long value) {
            // After a build the instance is copied before the change, and isBuilt is cleared so
            // later setters in the chain skip the copy.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // The static setter records the timestamp presence bit along with the value.
            MeasurementConfig.setTimestamp(instance, value);
            return this;
        }

        public final MeasurementConfig.Builder setName(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            MeasurementConfig.setName(instance, value);
            return this;
        }

        public final MeasurementConfig.Builder setDuration(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            MeasurementConfig.setDuration(instance, value);
            return this;
        }

        /**
         * Behaves like the no-argument constructor; the parameter is unused and dynamicMethod
         * passes null to it.
         */
        public Builder(SwitchOrdinals ignored) {
            super(MeasurementConfig.getDefaultInstance());
        }
    }
}
