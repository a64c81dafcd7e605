/*
 * Dagger factory that, on each get call, takes one SharedPreferences and one Cache from its two
 * providers and wraps them in a new CachedPreferences, keeping no instance between calls.
 */
package app.di;

import android.content.SharedPreferences;

import app.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedPreferencesFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Cache> cacheProvider;

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        Cache cache = this.cacheProvider.get();
        return new CachedPreferences(preferences, cache);
    }

    public CachedPreferencesFactory(Provider<SharedPreferences> preferencesProvider, Provider<Cache> cacheProvider) {

        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
    }
}
