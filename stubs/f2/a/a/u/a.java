// Stands in for the browser module's search suggestions list under the short name f2.a.a.u.a: a(results) replaces
// the suggestions shown under the search box.
package f2.a.a.u;

import java.util.ArrayList;
import java.util.List;

public class a {
    protected final List<String> suggestions = new ArrayList<>();

    public void a(List<String> results) {
        suggestions.clear();
        suggestions.addAll(results);
    }

    public List<String> getSuggestions() {
        return suggestions;
    }
}
