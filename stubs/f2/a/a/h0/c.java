// Stands in for the browser module's user preferences under the short name f2.a.a.h0.c: r is the delegate of the
// search url preference (P[17] its property), kept in SharedPreferences.
package f2.a.a.h0;

import android.content.SharedPreferences;

public class c {
    /** Property metadata of the preference delegates, in declaration order (P[17] = searchUrl). */
    public static final m2.y.k[] P = new m2.y.k[18];

    private final SharedPreferences preferences;
    /** The search url preference. */
    public final m2.w.a<c, String> r = new m2.w.a<c, String>() {
        @Override
        public String a(c thisRef, m2.y.k<?> property) {
            return preferences.getString(SEARCH_URL, "");
        }

        @Override
        public void a(c thisRef, m2.y.k<?> property, String value) {
            preferences.edit().putString(SEARCH_URL, value).apply();
        }
    };

    static final String SEARCH_URL = "searchurl";

    public c(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
