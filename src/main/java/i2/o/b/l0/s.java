// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a list row action: j.l.b.g is the adapter position of the clicked row.
package i2.o.b.l0;

public class s {
    public final Row j = new Row();

    public static class Row {
        public final Holder l = new Holder();
    }

    public static class Holder {
        public final Position b = new Position();
    }

    public static class Position {
        public int g = -1;
    }
}
