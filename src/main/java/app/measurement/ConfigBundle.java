/*
 * Lite protobuf message holding a configuration bundle: several boolean flags, a version, a name,
 * a list of ConfigEntry items and a nested ConfigOptions. Optional-field presence lives in
 * bitField0_ and is read by the has methods, while the static setters write a field and set its
 * bit. The shared default instance backs builders, unset nested getters and the parser, and
 * dynamicMethod answers runtime requests for new instances, builders, schema info and the parser.
 */
package app.measurement;

import java.util.List;
import java.util.Objects;

public final class ConfigBundle extends GeneratedMessageLite<ConfigBundle, ConfigBundle.Builder> implements MessageLiteOrBuilder {
    private static volatile MessageParser<ConfigBundle> PARSER;
    private static final ConfigBundle DEFAULT_INSTANCE = new ConfigBundle();
    private boolean active_;
    /**
     * Presence bits used here: 1 for version, 2 for name, 8 for options, 0x40 for ready.
     */
    private int bitField0_;
    private boolean enabled_;
    private boolean flagged_;
    private boolean ready_;
    private int version_;
    private String name_ = "";
    /**
     * Starts as the shared, unmodifiable empty list, so new messages share it until setItem makes
     * a private copy.
     */
    private ProtobufList<ConfigEntry> items_ = (ProtobufList<ConfigEntry>) (ProtobufList) ProtoArrayList.EMPTY_LIST;
    private ConfigOptions options_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigBundle.class, DEFAULT_INSTANCE);
    }

    public static ConfigBundle.Builder newBuilder() {
        return (ConfigBundle.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A null item is rejected before the list is touched, so a failed call leaves the message
     * unchanged.
     */
    public static void setItem(ConfigBundle message, int index, ConfigEntry item) {
        Objects.requireNonNull(item);
        // Copy the shared list before the first write.
        if (!message.items_.isModifiable()) {
            message.items_ = GeneratedMessageLite.mutableCopy(message.items_);
        }
        message.items_.set(index, item);
    }

    public static void setName(ConfigBundle message, String name) {
        Objects.requireNonNull(name);
        // Marks name as present; assigning the field alone would leave that bit clear.
        message.bitField0_ |= 2;
        message.name_ = name;
    }

    public final List<ConfigEntry> getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final boolean hasOptions() {
        return ((this.bitField0_ & 8) != 0);
    }

    public final ConfigOptions getOptions() {
        ConfigOptions configOptions = this.options_;
        // An unset options field reads as the ConfigOptions default instance, so callers never get
        // null here.
        return configOptions == null ? ConfigOptions.getDefaultInstance() : configOptions;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isFlagged() {
        return this.flagged_;
    }

    public final boolean hasReady() {
        return ((this.bitField0_ & 0x40) != 0);
    }

    public final boolean isReady() {
        return this.ready_;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg, Object arg2) {
        // Requests are first mapped through SwitchOrdinals.ordinals, indexed from methodToInvoke
        // minus one, so the case labels are that table's values and not the raw argument.
        switch (SwitchOrdinals.ordinals[methodToInvoke - 1]) {
            case 1:
                return new ConfigBundle();
            case 2:
                return new ConfigBundle.Builder(null);
            case 3:
                // Schema info ties the default instance to an object array that includes
                // ConfigEntry.class among its string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigEntry.class, "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile read skips the lock once PARSER is set,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                MessageParser<ConfigBundle> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigBundle.class) {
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
                // Any table value outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final ConfigEntry getItem(int index) {
        return this.items_.get(index);
    }

    public final boolean hasVersion() {
        return ((this.bitField0_ & 1) != 0);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final String getName() {
        return this.name_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigBundle, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ConfigBundle.getDefaultInstance());
        }

        /**
         * The marker is ignored; this overload lets dynamicMethod create a Builder by passing
         * null.
         */
        public Builder(SwitchOrdinals marker) {
            super(ConfigBundle.getDefaultInstance());
        }
    }
}
