/*
 * Gives callers the system ClipboardManager through the single INSTANCE. The manager is looked up
 * again from ResourceHelper's context on each call, so nothing is kept between calls.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;

/** The system clipboard of the app's context. */
public final class ClipboardHelper {
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    private ClipboardHelper() {
    }

    public final ClipboardManager getClipboardManager() {
        return (ClipboardManager) ResourceHelper.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
