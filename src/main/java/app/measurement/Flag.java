package app.measurement;

import android.content.Context;

import com.moneytube.TubeApplication;

import java.util.function.Function;

/** A flag: the value of its row in its namespace's rows, or its default when there is none (or no usable one). */
public final class Flag<T> {
    public final FlagNamespace namespace;
    public final String name;
    public final T defaultValue;
    // Reads a row's text; null when the text is no value of the flag's type.
    public final Function<String, T> parser;

    public Flag(FlagNamespace namespace, String name, T defaultValue, Function<String, T> parser) {
        this.namespace = namespace;
        this.name = name;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    /**
     * The flag itself caches nothing; every call asks the loader again.
     */
    public T get() {
        // With no application context, the default is used.
        Context context = TubeApplication.instance;
        if (context != null) {
            // A null source, a missing row or text the parser rejects all fall back to the
            // default.
            FlagSource source = ContentFlagLoader.getInstance(context.getContentResolver(), namespace.uri);
            Object text = source != null ? source.getFlag(name) : null;
            // Row values are read as String.
            T value = text != null ? parser.apply((String) text) : null;
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }
}
