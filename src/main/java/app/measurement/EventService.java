package app.measurement;

/**
 * A marker interface with no methods.
 */
public interface EventService {
}
