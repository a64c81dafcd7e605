// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a reparse job: f.a is the target page url.
package i2.o.b.n0;

public class a0 {
    public final m2.v.c.t f = new m2.v.c.t();
}
