package app.downloader.ui.update;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import app.config.AppEnvironment;

/**
 * The secure-window mode: when the user prefers it (pref "secure_mode"), the activity's window
 * is kept out of screenshots and the recent-apps preview.
 */
public final class UpdateUtils {
    public static final UpdateUtils INSTANCE = new UpdateUtils();
    public static final String PREF_SECURE = "secure_mode";
    private Activity securedActivity;

    private UpdateUtils() {
    }

    public final boolean isSecurityPreferred(Context context) {
        return context != null && AppEnvironment.preferences().getBoolean(PREF_SECURE, false);
    }

    public final void enableSecurityMode(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        securedActivity = activity;
    }

    /** Forgets the secured activity. */
    public final void release() {
        securedActivity = null;
    }

    /** After a permission or settings screen returns, the secure mode is applied again if preferred. */
    public final void handlePermissionResult(Activity activity, int requestCode, int resultCode) {
        if (isSecurityPreferred(activity)) {
            enableSecurityMode(activity);
        }
    }
}
