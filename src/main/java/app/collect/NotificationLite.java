package app.collect;

import app.util.StringUtils;
import java.util.Objects;

import java.io.Serializable;

/**
 * Lite notification type for completion and error events.
 */
public enum NotificationLite {

    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
    public static final class ErrorNotification implements Serializable {
        public final Throwable error;

        public ErrorNotification(Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ErrorNotification) {
                ErrorNotification errorNotification = (ErrorNotification) obj;
                return Objects.equals(this.error, errorNotification.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return StringUtils.startBuilder("NotificationLite.Error[").append(this.error).append("]").toString();
        }
    }
}
