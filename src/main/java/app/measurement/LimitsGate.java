/*
 * Reports whether limits are enabled and whether that setting is overridden.
 */
package app.measurement;

public interface LimitsGate {

  boolean isEnabled();

  boolean isOverridden();
}
