// Stands in for the browser module's search box model: its suggestions repository and the two schedulers
// (networkScheduler: where suggestions are computed, mainScheduler: where they are delivered).
package acr.browser.lightning.search;

import acr.browser.lightning.search.suggestions.SuggestionsRepository;

import io.reactivex.Scheduler;

public class SearchBoxModel {
    public SuggestionsRepository searchSuggestions;
    public Scheduler networkScheduler;
    public Scheduler mainScheduler;

    public SearchBoxModel(SuggestionsRepository searchSuggestions, Scheduler networkScheduler, Scheduler mainScheduler) {
        this.searchSuggestions = searchSuggestions;
        this.networkScheduler = networkScheduler;
        this.mainScheduler = mainScheduler;
    }
}
