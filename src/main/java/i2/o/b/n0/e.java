// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// h is the url of the page shown last.
package i2.o.b.n0;

public final class e {
    public static String h = "";
}
