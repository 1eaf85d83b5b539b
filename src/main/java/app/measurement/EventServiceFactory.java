package app.measurement;

/**
 * Adds nothing to EventService, which has no methods itself.
 */
public final class EventServiceFactory implements EventService {
}
