// Stand-in for Tray (net.grandcentrix, not served here): a named store of values kept as text in SharedPreferences.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.TrayItem;
import net.grandcentrix.tray.provider.TrayContentProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class TrayPreferences {

    private final SharedPreferences preferences;

    /**
     * The version argument is ignored here, whereas Tray compares it with the stored version and
     * calls onCreate or onUpgrade.
     */
    public TrayPreferences(Context context, String module, int version) {
        preferences = TrayContentProvider.preferences(context, module);
    }

    public boolean put(String key, String value) {
        // One write at a time per store: a commit that overlaps another waits on the host's
        // disk-write queue, which under the test host may never run.
        synchronized (preferences) {
            return preferences.edit().putString(key, value).commit();
        }
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public float getFloat(String key, float defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public Collection<TrayItem> getAll() {
        Collection<TrayItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            items.add(new TrayItem(entry.getKey(), String.valueOf(entry.getValue())));
        }
        return items;
    }
}
