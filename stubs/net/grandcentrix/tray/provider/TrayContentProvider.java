// Stand-in for Tray (net.grandcentrix, not served here): serves the Tray stores to other processes at content://<package>.tray/<module>[/<key>].
package net.grandcentrix.tray.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;
import java.util.Map;

public class TrayContentProvider extends ContentProvider {

    public static final String KEY = "key";
    public static final String VALUE = "value";

    /** The SharedPreferences that hold one Tray module. */
    public static SharedPreferences preferences(Context context, String module) {
        // Keeps each module in its own SharedPreferences file, whereas Tray keeps every module in
        // one SQLite database behind this provider.
        return context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private SharedPreferences module(Uri uri) {
        return preferences(getContext(), uri.getPathSegments().get(0));
    }

    private static String key(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 1 ? segments.get(1) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{KEY, VALUE});
        String key = key(uri);
        for (Map.Entry<String, ?> entry : module(uri).getAll().entrySet()) {
            if (key == null || key.equals(entry.getKey())) {
                cursor.addRow(new Object[]{entry.getKey(), entry.getValue()});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = key(uri);
        if (key == null) {
            key = values.getAsString(KEY);
            uri = uri.buildUpon().appendPath(key).build();
        }
        SharedPreferences preferences = module(uri);
        synchronized (preferences) { // one write at a time, as in TrayPreferences.put
            preferences.edit().putString(key, values.getAsString(VALUE)).commit();
        }
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        insert(uri, values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SharedPreferences preferences = module(uri);
        String key = key(uri);
        int count = key == null ? preferences.getAll().size() : preferences.contains(key) ? 1 : 0;
        SharedPreferences.Editor editor = preferences.edit();
        synchronized (preferences) {
            (key == null ? editor.clear() : editor.remove(key)).commit();
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
