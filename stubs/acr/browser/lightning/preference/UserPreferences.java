// Stands in for the browser module's user preferences (acr.browser.lightning.preference.UserPreferences):
// searchUrlDelegate is the delegate of the search url preference (delegatedProperties[17] its property), kept in
// SharedPreferences.
package acr.browser.lightning.preference;

import android.content.SharedPreferences;

public class UserPreferences {
    /** Property metadata of the preference delegates, in declaration order (delegatedProperties[17] = searchUrl). */
    public static final m2.y.k[] delegatedProperties = new m2.y.k[18];

    private final SharedPreferences preferences;
    /** The search url preference. */
    public final m2.w.a<UserPreferences, String> searchUrlDelegate = new m2.w.a<UserPreferences, String>() {
        @Override
        public String a(UserPreferences thisRef, m2.y.k<?> property) {
            return preferences.getString(SEARCH_URL, "");
        }

        @Override
        public void a(UserPreferences thisRef, m2.y.k<?> property, String value) {
            preferences.edit().putString(SEARCH_URL, value).apply();
        }
    };

    static final String SEARCH_URL = "searchurl";

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
