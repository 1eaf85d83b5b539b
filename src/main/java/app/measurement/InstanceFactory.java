package app.measurement;

/**
 * Untyped in and out, so callers cast the result.
 */
public interface InstanceFactory {
    Object getDefaultInstance(Object obj);
}
