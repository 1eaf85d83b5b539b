/*
 * Single-method interface reporting whether something is currently active.
 */
package app.measurement;

public interface Availability {
    boolean isActive();
}
