// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a removal action: item.fileName is the name of the file removed.
package com.tinypretty.downloader.ui;

public class RemovalAction {
    public final Item item = new Item();

    public static class Item {
        public String fileName = "";
    }
}
