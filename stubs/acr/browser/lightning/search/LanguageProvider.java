// Stands in for the browser module's language provider: getLanguage() is the language code the search suggestions
// are asked in.
package acr.browser.lightning.search;

import java.util.Locale;

public class LanguageProvider {
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        return language.isEmpty() ? "en" : language;
    }
}
