// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// a(message) writes a debug line.
package i2.o.a.o.z;

import android.util.Log;

public final class b {
    public static void a(unnamed.DebugMessage message) {
        Log.d("Device", String.valueOf(message.invoke()));
    }
}
