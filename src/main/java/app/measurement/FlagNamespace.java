package app.measurement;

import android.net.Uri;

/** The flags of one package: the platform services' flag provider serves them as key/value rows at {@link #uri}. */
public final class FlagNamespace {
    public static final String AUTHORITY = "com.google.android.gms.phenotype";

    public final Uri uri;

    private FlagNamespace(Uri uri) {
        this.uri = uri;
    }

    public static FlagNamespace of(String packageName) {
        // The package name is percent-encoded into one path segment: dots stay as they are and a
        // space becomes %20.
        return new FlagNamespace(Uri.parse("content://" + AUTHORITY + "/" + Uri.encode(packageName)));
    }
}
