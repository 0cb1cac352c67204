/*
 * Wraps one TrayPreferences store per subclass, created with the global AppState.appContext under
 * the given name at version 1, so that context must be set before any config Holder is first
 * touched. Each typed getter returns its default when the store throws, and each setter drops the
 * exception. String sets travel as JSON text.
 */
package app.config;

import app.account.auth.AppState;
import app.account.auth.AppUtils;

import java.util.Set;

public class SettingsBase {

    public final net.grandcentrix.tray.TrayPreferences store;

    public SettingsBase(String name) {
        store = new net.grandcentrix.tray.TrayPreferences(AppState.appContext, name, 1);
    }

    /**
     * Every typed getter below follows the same pattern: a read failure cannot be told apart from
     * a missing key, since both yield def.
     */
    public boolean getBoolean(String key, boolean def) {
        try {
            return store.getBoolean(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Write failures are swallowed, so callers cannot tell whether the value was saved.
     */
    public void putBoolean(String key, boolean value) {
        try {
            store.put(key, value);
        } catch (Exception e) {
        }
    }

    public int getInt(String key, int def) {
        try {
            return store.getInt(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public void putInt(String key, int value) {
        try {
            store.put(key, value);
        } catch (Exception e) {
        }
    }

    public long getLong(String key, long def) {
        try {
            return store.getLong(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public void putLong(String key, long value) {
        try {
            store.put(key, value);
        } catch (Exception e) {
        }
    }

    public float getFloat(String key, float def) {
        try {
            return store.getFloat(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public void putFloat(String key, float value) {
        try {
            store.put(key, value);
        } catch (Exception e) {
        }
    }

    public String getString(String key, String def) {
        try {
            return store.getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public void putString(String key, String value) {
        try {
            store.put(key, value);
        } catch (Exception e) {
        }
    }


    // Sets are stored as a JSON string
    public Set<String> getStringSet(String key, Set<String> def) {
        // Passing null as the default means an absent key reaches parseSet as null; def is
        // returned whenever parseSet gives null.
        Set<String> set = AppUtils.parseSet(getString(key, null), String.class);
        return set == null ? def : set;
    }

    public void putStringSet(String key, Set<String> value) {
        // toJson runs outside the try, so only the store write itself is guarded.
        String json = AppUtils.toJson(value);
        try {
            store.put(key, json);
        } catch (Exception e) {
        }
    }


}
