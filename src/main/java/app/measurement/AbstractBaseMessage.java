/*
 * Base for message classes that hands null to the BinderStub constructor and fixes DEFAULT_FLAGS
 * at zero.
 */
package app.measurement;

public abstract class AbstractBaseMessage extends BinderStub implements ProtoMessage {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBaseMessage() {
        super(null);
    }
}
