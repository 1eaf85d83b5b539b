// Stands in for Google Play services' ObjectWrapper: an object handed to its services, kept as it is.
package wrapper;

public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
