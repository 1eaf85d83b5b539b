/*
 * Interface reading one flag's value as a boolean, a double, two longs or a string.
 */
package app.measurement;

public interface FlagValues {
    boolean isEnabled();

    double doubleValue();

    long firstLongValue();

    long secondLongValue();

    String stringValue();
}
