// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a list row action: row.holder.position.adapterPosition is the adapter position of the clicked row.
package com.tinypretty.downloader.ui;

public class ClickedRowAction {
    public final ListRowAction.Row row = new ListRowAction.Row();
}
