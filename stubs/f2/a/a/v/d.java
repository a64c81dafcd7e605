// Stands in for the browser module's language provider under the short name f2.a.a.v.d: a() is the language code the
// search suggestions are asked in.
package f2.a.a.v;

import java.util.Locale;

public class d {
    public String a() {
        String language = Locale.getDefault().getLanguage();
        return language.isEmpty() ? "en" : language;
    }
}
