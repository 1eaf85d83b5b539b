// Stands in for Google Play services' flag content provider: serves, for each URI, the key/value rows stored in it.
// insert stores a row (ContentValues "key", "value") and reports the change; delete drops the URI's rows.
package com.google.android.gms.phenotype;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class FlagContentProvider extends ContentProvider {
    private final Map<Uri, Map<String, String>> rows = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
        synchronized (rows) {
            for (Map.Entry<String, String> row : rows.getOrDefault(uri, new HashMap<>()).entrySet()) {
                cursor.addRow(new Object[] {row.getKey(), row.getValue()});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (rows) {
            rows.computeIfAbsent(uri, key -> new HashMap<>()).put(values.getAsString("key"), values.getAsString("value"));
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<String, String> removed;
        synchronized (rows) {
            removed = rows.remove(uri);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return removed != null ? removed.size() : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
