package constants;

/** A value the host shares with its plugins; null until the host sets it. */
public final class SharedConstants {

    public static final SharedConstants instance = new SharedConstants();
    public static volatile String value;
}
