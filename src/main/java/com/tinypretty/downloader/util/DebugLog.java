// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// debug(message) writes a debug line.
package com.tinypretty.downloader.util;

import android.util.Log;

public final class DebugLog {
    public static void debug(unnamed.DebugMessage message) {
        Log.d("Device", String.valueOf(message.invoke()));
    }
}
