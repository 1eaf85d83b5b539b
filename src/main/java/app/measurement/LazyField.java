/*
 * Holds a message field that may exist as serialized bytes, as a message, or both. Both fields are
 * volatile and filled lazily with double-checked locking on the instance. initMessage installs the
 * given message only when none is set, and getBytes serializes the message on first request and
 * keeps the result. equals compares messages when either side has one and bytes only when neither
 * does.
 */
package app.measurement;

public class LazyField {
    public volatile ByteString byteString;
    public volatile MessageLite message;

    static {
        ExtensionRegistryLite.initialize();
    }

    public final int getSerializedSize() {
        if (this.byteString != null) {
            return byteString.size();
        }
        if (this.message != null) {
            return message.getSerializedSize();
        }
        // Neither form present counts as an empty field of size 0.
        return 0;
    }

    public final MessageLite initMessage(MessageLite defaultMessage) {
        if (this.message == null) {
            synchronized (this) {
                if (this.message == null) {
                    this.message = defaultMessage;
                    // Pairing the installed message with EMPTY bytes keeps the two forms
                    // consistent, so getBytes will not serialize it later.
                    this.byteString = ByteString.EMPTY;
                }
            }
        }
        return this.message;
    }

    public final ByteString getBytes() {
        if (this.byteString != null) {
            return this.byteString;
        }
        synchronized (this) {
            if (this.byteString != null) {
                return this.byteString;
            }
            if (this.message == null) {
                this.byteString = ByteString.EMPTY;
            } else {
                this.byteString = this.message.toByteString();
            }
            return this.byteString;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) obj;
        MessageLite message = this.message;
        MessageLite otherMessage = other.message;
        // With no message on either side, getBytes gives the stored bytes or EMPTY, so two
        // never-set fields compare equal.
        if (message == null && otherMessage == null) {
            return getBytes().equals(other.getBytes());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        if (message != null) {
            // Only this side has a message: the other side gets a message from this message's
            // default instance, via initMessage, before the comparison.
            return message.equals(other.initMessage(message.getDefaultInstanceForType()));
        }
        return initMessage(otherMessage.getDefaultInstanceForType()).equals(otherMessage);
    }

    public int hashCode() {
        // A constant hash stays consistent with equals whichever form, bytes or message, each
        // field holds.
        return 1;
    }
}
