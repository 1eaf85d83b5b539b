/*
 * Obtains a message's default instance through its dynamicMethod dispatcher; an argument that is
 * not a GeneratedMessageLite throws ClassCastException.
 */
package app.measurement;

public final class DefaultInstanceFactory implements InstanceFactory {
    @Override // app.measurement.InstanceFactory
    public final Object getDefaultInstance(Object obj) {
        return ((GeneratedMessageLite) obj).dynamicMethod(4, null, null);
    }
}
