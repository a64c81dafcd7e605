// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a list row action: j.l.b.g is the adapter position of the clicked row.
package i2.o.b.u0;

public class l {
    public final i2.o.b.l0.s.Row j = new i2.o.b.l0.s.Row();
}
