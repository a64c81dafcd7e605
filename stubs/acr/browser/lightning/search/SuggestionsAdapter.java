// Stands in for the browser module's search suggestions list (acr.browser.lightning.search.SuggestionsAdapter):
// publishResults(results) replaces the suggestions shown under the search box.
package acr.browser.lightning.search;

import android.widget.ArrayAdapter;

import java.util.List;

public class SuggestionsAdapter {
    private final ArrayAdapter<String> shown;

    public SuggestionsAdapter(ArrayAdapter<String> shown) {
        this.shown = shown;
    }

    public void publishResults(List<String> results) {
        shown.clear();
        shown.addAll(results);
    }
}
