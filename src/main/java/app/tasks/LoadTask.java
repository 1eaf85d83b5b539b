package app.tasks;

import android.database.Cursor;

import app.measurement.ContentFlagLoader;

import java.util.HashMap;
import java.util.Map;

/** A task that StringDecoder.execute runs; its kind says what it does. */
public final class LoadTask {

    public final Object owner;
    public final int kind;

    public LoadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object call() {
        if (kind == 6) {
            // The key/value rows of the loader's URI.
            ContentFlagLoader loader = (ContentFlagLoader) owner;
            Map<String, String> rows = new HashMap<>();
            Cursor cursor = loader.resolver.query(loader.uri, ContentFlagLoader.COLUMNS, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        rows.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
            }
            return rows;
        }
        throw new UnsupportedOperationException();
    }
}
