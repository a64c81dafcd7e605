// Stands in for the browser module's search engine (BaseSearchEngine) under the short name f2.a.a.k0.n.e: its title
// and the query url the search text is appended to.
package f2.a.a.k0.n;

public class e {
    public final String title;
    public final String queryUrl;

    public e(String title, String queryUrl) {
        this.title = title;
        this.queryUrl = queryUrl;
    }
}
