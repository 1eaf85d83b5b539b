package app.measurement;

/**
 * Adds nothing to Service, which has no methods.
 */
public final class ServiceFactory implements Service {
}
