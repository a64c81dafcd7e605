// Stands in for the browser module's suggestions result handler: hands the results to the suggestions list it was
// made for.
package acr.browser.lightning.search;

import java.util.List;

public class SuggestionsResultHandler {
    private final SuggestionsAdapter suggestionsList;

    public SuggestionsResultHandler(SuggestionsAdapter suggestionsList) {
        this.suggestionsList = suggestionsList;
    }

    public void onResults(List<String> results) {
        suggestionsList.publishResults(results);
    }
}
