// Stands in for the browser module's user preferences (acr.browser.lightning.preference.UserPreferences):
// searchUrlDelegate is the delegate of the search url preference (delegatedProperties[17] its property), kept in
// SharedPreferences.
package acr.browser.lightning.preference;

import android.content.SharedPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class UserPreferences {
    /** Property metadata of the preference delegates, in declaration order (delegatedProperties[17] = searchUrl). */
    public static final KProperty[] delegatedProperties = new KProperty[18];

    private final SharedPreferences preferences;
    /** The search url preference. */
    public final ReadWriteProperty<UserPreferences, String> searchUrlDelegate = new ReadWriteProperty<UserPreferences, String>() {
        @Override
        public String getValue(UserPreferences thisRef, KProperty<?> property) {
            return preferences.getString(SEARCH_URL, "");
        }

        @Override
        public void setValue(UserPreferences thisRef, KProperty<?> property, String value) {
            preferences.edit().putString(SEARCH_URL, value).apply();
        }
    };

    static final String SEARCH_URL = "searchurl";

    public UserPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
