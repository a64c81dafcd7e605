// Stands in for the browser module's search suggestions repository under the short name f2.a.a.v.k.f:
// a(language, query) answers, as a deferred k2.a.a (RxJava Single), the known entries (read when asked) that contain
// the query.
package f2.a.a.v.k;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public class f {
    private final Callable<List<String>> entries;

    public f(Callable<List<String>> entries) {
        this.entries = entries;
    }

    public k2.a.a<List<String>> a(String language, String query) {
        return new k2.a.a<List<String>>(() -> {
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
