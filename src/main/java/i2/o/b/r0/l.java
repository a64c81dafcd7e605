// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a removal action: j.k is the name of the file removed.
package i2.o.b.r0;

public class l {
    public final Item j = new Item();

    public static class Item {
        public String k = "";
    }
}
