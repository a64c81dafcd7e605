// Stands in for the browser module's user preferences under the short name f2.a.a.h0.c: r is the delegate of the
// search url preference (P[17] its property), kept in SharedPreferences.
package f2.a.a.h0;

import android.content.SharedPreferences;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class c {
    /** Property metadata of the preference delegates, in declaration order (P[17] = searchUrl). */
    public static final KProperty[] P = new KProperty[18];

    private final SharedPreferences preferences;
    /** The search url preference. */
    public final ReadWriteProperty<c, String> r = new ReadWriteProperty<c, String>() {
        @Override
        public String getValue(c thisRef, KProperty<?> property) {
            return preferences.getString(SEARCH_URL, "");
        }

        @Override
        public void setValue(c thisRef, KProperty<?> property, String value) {
            preferences.edit().putString(SEARCH_URL, value).apply();
        }
    };

    static final String SEARCH_URL = "searchurl";

    public c(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
