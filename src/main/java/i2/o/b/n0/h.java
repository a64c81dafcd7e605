// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a merge step's state: h its exit flag, d its result code.
package i2.o.b.n0;

public class h {
    public boolean h;
    public int d;

    @Override
    public String toString() {
        return "h{exit=" + h + ", result=" + d + "}";
    }
}
