package app.measurement;

public interface Readiness {
    boolean isReady();
}
