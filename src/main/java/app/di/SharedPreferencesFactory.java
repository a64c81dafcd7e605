/*
 * Dagger factory that wraps whatever SharedPreferences its provider returns in a new
 * AppPreferences on each get call, reading the provider then rather than at construction.
 */
package app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory {
    public final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get() {
        return new AppPreferences(this.preferencesProvider.get());
    }

    public SharedPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
}
