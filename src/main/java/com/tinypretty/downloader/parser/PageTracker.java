// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// lastPageUrl is the url of the page shown last.
package com.tinypretty.downloader.parser;

public final class PageTracker {
    public static String lastPageUrl = "";
}
