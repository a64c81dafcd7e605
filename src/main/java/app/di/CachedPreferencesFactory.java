package app.di;

import android.content.SharedPreferences;

import app.cache.Cache;

public final class CachedPreferencesFactory implements j2.c.b {
    public final l2.a.a<SharedPreferences> preferencesProvider;
    public final l2.a.a<Cache> cacheProvider;

    @Override
    public Object get() {
        SharedPreferences preferences = this.preferencesProvider.get();
        Cache cache = this.cacheProvider.get();
        return new CachedPreferences(preferences, cache);
    }

    public CachedPreferencesFactory(l2.a.a<SharedPreferences> preferencesProvider, l2.a.a<Cache> cacheProvider) {

        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
    }
}
