// Stands in for the browser module's subscriber lambda: the consumer that passes the suggestions of an RxJava Single
// on to its result handler.
package acr.browser.lightning.search;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SuggestionsConsumer implements Consumer<List<String>> {
    private final SuggestionsResultHandler handler;

    public SuggestionsConsumer(SuggestionsResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(List<String> results) {
        handler.onResults(results);
    }
}
