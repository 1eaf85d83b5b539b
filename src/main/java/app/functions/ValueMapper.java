package app.functions;

/**
 * Untyped both ways, so callers cast the argument and the result.
 */
public interface ValueMapper {
    Object apply(Object o);
}
