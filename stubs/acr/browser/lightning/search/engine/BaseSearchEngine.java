// Stands in for the browser module's search engine (acr.browser.lightning.search.engine.BaseSearchEngine): its title
// and the query url the search text is appended to.
package acr.browser.lightning.search.engine;

public class BaseSearchEngine {
    public final String title;
    public final String queryUrl;

    public BaseSearchEngine(String title, String queryUrl) {
        this.title = title;
        this.queryUrl = queryUrl;
    }
}
