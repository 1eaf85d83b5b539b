package app.loader;

public final class LoadException extends Throwable {
    public LoadException(int code, String message) {
        super(message);
    }
}
