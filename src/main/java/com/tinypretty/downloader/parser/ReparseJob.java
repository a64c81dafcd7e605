// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a reparse job: targetUrl.element is the target page url.
package com.tinypretty.downloader.parser;

import kotlin.jvm.internal.Ref;

public class ReparseJob {
    public final Ref.ObjectRef targetUrl = new Ref.ObjectRef();
}
