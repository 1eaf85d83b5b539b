/*
 * Interface reporting two separate boolean states, enabled and active.
 */
package app.measurement;

public interface BooleanSource {
    boolean isEnabled();

    boolean isActive();
}
