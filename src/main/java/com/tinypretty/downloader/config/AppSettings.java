// Stands in for a class of the app's own download module (com.tinypretty; its source is not part of this project)
// that only never-built branches of unnamed.DebugLogSupplier / DisplayMetricsSupplier read:
// context() = the application context, adBlock() = the ad-block switches.
package com.tinypretty.downloader.config;

import android.content.Context;

public final class AppSettings {
    private static final AppSettings SETTINGS = new AppSettings();

    /** Cloak block: hide ads from cloaked (store-review) sessions; off by default. */
    public boolean cloakBlock;

    public static Context context() {
        return app.util.ResourceHelper.getContext();
    }

    public static AppSettings adBlock() {
        return SETTINGS;
    }
}
