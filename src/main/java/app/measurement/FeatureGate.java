/*
 * Exposes whether a feature is enabled and whether that state is overridden.
 */
package app.measurement;

public interface FeatureGate {

  boolean isEnabled();

  boolean isOverridden();
}
