// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a list row action: row.holder.position.adapterPosition is the adapter position of the clicked row.
package com.tinypretty.downloader.ui;

public class ListRowAction {
    public final Row row = new Row();

    public static class Row {
        public final Holder holder = new Holder();
    }

    public static class Holder {
        public final Position position = new Position();
    }

    public static class Position {
        public int adapterPosition = -1;
    }
}
