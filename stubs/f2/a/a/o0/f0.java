// Stands in for the browser module's web client under the short name f2.a.a.o0.f0: b() is the url of the page it
// loads.
package f2.a.a.o0;

public class f0 {
    protected String pageUrl = "";

    public String b() {
        return pageUrl;
    }
}
