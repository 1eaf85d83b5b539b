package app.measurement;

public interface z8 {
    boolean isAlwaysEnabled();

    boolean isDevEnabled();
}
