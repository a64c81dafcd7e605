package app.browser.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Small dialogs of the browser screens.
 */
public final class BrowserDialogs {
    private BrowserDialogs() {
    }

    /** Shows a dialog with a title, a message and an OK button; returns it (null if the activity is finishing). */
    public static Dialog showMessage(Activity activity, int titleRes, int messageRes) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
