package app.lazy;

import app.errors.StateException;

public class LazyException extends StateException {

    public LazyException(String message) {
        super(message);
    }
}
