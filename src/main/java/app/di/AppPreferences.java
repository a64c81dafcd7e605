/*
 * Thin wrapper over one SharedPreferences for String values; subclasses reach the store through
 * the protected field and may override both calls.
 */
package app.di;

import android.content.SharedPreferences;

/** String preferences of the app. */
public class AppPreferences {
    protected final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
