// Stands in for the browser module's search box model under the short name f2.a.a.y.r: its suggestions repository
// and the two schedulers (g: where suggestions are computed, h: where they are delivered).
package f2.a.a.y;

public class r {
    public Object searchSuggestions;
    public Object g;
    public Object h;

    public r(f2.a.a.v.k.f searchSuggestions, Object networkScheduler, Object mainScheduler) {
        this.searchSuggestions = searchSuggestions;
        this.g = networkScheduler;
        this.h = mainScheduler;
    }
}
