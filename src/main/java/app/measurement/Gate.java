package app.measurement;

public interface Gate {

  /** Returns whether the feature flag is enabled. */
  boolean isEnabled();

}
