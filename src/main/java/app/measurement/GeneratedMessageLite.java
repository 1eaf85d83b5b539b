package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages: each message answers the {@link MethodToInvoke} calls in its dynamicMethod.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> {

    /** The calls dynamicMethod answers; it is handed a constant's ordinal + 1 (see SwitchOrdinals). */
    public enum MethodToInvoke {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * One default instance per message class. It is a concurrent map because classes may register
     * from any thread.
     */
    public static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int methodToInvoke, Object arg, Object arg2);

    public final Object dynamicMethod(MethodToInvoke method) {
        // Ordinal + 1 maps GET_MEMOIZED_IS_INITIALIZED to 1 and GET_PARSER to 7, so 0 is never
        // sent.
        return dynamicMethod(method.ordinal() + 1, null, null);
    }

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        // A later registration for the same class replaces the earlier one.
        defaultInstances.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    /** A modifiable copy of a list, with room to grow. */
    protected static <E> ProtobufList<E> mutableCopy(ProtobufList<E> list) {
        int size = list.size();
        // Doubles the size, or uses 10 for an empty list: a list of 4 gets capacity 8.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** The parser of one message class, made from its default instance. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Writes into its own message; once that message is built, the next write goes to a copy. */
    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        protected M instance;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            // Builds a fresh mutable message, so the default instance itself is never written.
            this.instance = (M) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        }

        /** Puts a new message holding the fields of the current one in its place; modifiable lists are copied. */
        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            M copy = (M) instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
            try {
                // Covers only fields declared by the message's own class; inherited fields are not
                // copied.
                for (Field field : instance.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(instance);
                    // Modifiable lists are copied so the two messages never share one. Immutable
                    // lists and all other values are shared.
                    if (value instanceof ProtobufList && ((ProtobufList<?>) value).isModifiable()) {
                        value = ((ProtobufList<?>) value).mutableCopyWithCapacity(((ProtobufList<?>) value).size());
                    }
                    field.set(copy, value);
                }
            } catch (IllegalAccessException e) {
                // Wrapped unchecked because callers declare no checked exception.
                throw new IllegalStateException(e);
            }
            // The previous message is left as it was.
            instance = copy;
        }
    }
}
