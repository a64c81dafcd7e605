// Stands in for the browser module's search suggestions repository
// (acr.browser.lightning.search.suggestions.SuggestionsRepository): resultsForSearch(language, query) answers, as a
// deferred RxJava Single, the known entries (read when asked) that contain the query.
package acr.browser.lightning.search.suggestions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class SuggestionsRepository {
    private final Callable<List<String>> entries;

    public SuggestionsRepository(Callable<List<String>> entries) {
        this.entries = entries;
    }

    public Single<List<String>> resultsForSearch(String language, String query) {
        return Single.fromCallable(() -> {
            String needle = query.toLowerCase(Locale.ROOT);
            List<String> results = new ArrayList<>();
            for (String entry : entries.call()) {
                if (entry != null && entry.toLowerCase(Locale.ROOT).contains(needle)) {
                    results.add(entry);
                }
            }
            return results;
        });
    }
}
