package app.di;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements j2.c.b {
    public final l2.a.a<SharedPreferences> preferencesProvider;

    /**
     * Every call returns a new AppPreferences wrapping the value preferencesProvider.get() gives
     * at that moment.
     */
    @Override
    public Object get() {
        return new AppPreferences(this.preferencesProvider.get());
    }

    public SharedPreferencesFactory(l2.a.a<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
}
