// Stands in for a short-named class of the app's own download module (i2.o = com.tinypretty, source not in the first
// commit) that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// c() = the application context, e() = the ad-block switches.
package i2.o.a.l.e;

import android.content.Context;

public final class h {
    private static final h SETTINGS = new h();

    /** Cloak block: hide ads from cloaked (store-review) sessions; off by default. */
    public boolean y;

    public static Context c() {
        return app.util.ResourceHelper.getContext();
    }

    public static h e() {
        return SETTINGS;
    }
}
