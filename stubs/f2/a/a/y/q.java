// Stands in for the browser module's suggestions result handler under the short name f2.a.a.y.q: hands the results
// to the suggestions list it was made for.
package f2.a.a.y;

import java.util.List;

public class q {
    private final f2.a.a.u.a suggestionsList;

    public q(f2.a.a.u.a suggestionsList) {
        this.suggestionsList = suggestionsList;
    }

    public void a(List<String> results) {
        suggestionsList.a(results);
    }
}
