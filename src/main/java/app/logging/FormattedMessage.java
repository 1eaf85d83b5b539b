package app.logging;

public class FormattedMessage {

    public String message;

    public Object[] arguments;

    public Throwable throwable;

    public FormattedMessage(String message) {
        this.message = message;
    }

    public FormattedMessage(String message, Object[] arguments, Throwable throwable) {
        this.message = message;
        this.arguments = arguments;
        this.throwable = throwable;
    }
}
