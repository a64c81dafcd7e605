/*
 * Puts a Cache in front of AppPreferences, keyed by preference key: reads check the cache first
 * and fill it on a store hit, and writes update both.
 */
package app.di;

import android.content.SharedPreferences;

import app.cache.Cache;

/** AppPreferences whose reads go through an in-memory cache. */
public final class CachedPreferences extends AppPreferences {
    private final Cache cache;

    public CachedPreferences(SharedPreferences preferences, Cache cache) {
        super(preferences);
        this.cache = cache;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        // Reads with a null default so a missing key can be told apart, and the caller's
        // defaultValue is never put in the cache.
        String value = super.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        cache.put(key, value);
        return value;
    }

    @Override
    public void putString(String key, String value) {
        cache.put(key, value);
        super.putString(key, value);
    }
}
