// Stands in for the browser module's search suggestions list under the short name f2.a.a.u.a: a(results) replaces
// the suggestions shown under the search box.
package f2.a.a.u;

import android.widget.ArrayAdapter;

import java.util.List;

public class a {
    private final ArrayAdapter<String> shown;

    public a(ArrayAdapter<String> shown) {
        this.shown = shown;
    }

    public void a(List<String> results) {
        shown.clear();
        shown.addAll(results);
    }
}
