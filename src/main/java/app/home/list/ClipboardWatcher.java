/*
 * Reacts to primary clipboard changes for a HomeFragment by logging the event and posting a
 * UiActionRunnable to the UI thread.
 */
package app.home.list;

import android.app.Activity;
import android.content.ClipboardManager;

import unnamed.DebugMessage;
import unnamed.UiActionRunnable;

public final class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final HomeFragment host;

    @Override
    public final void onPrimaryClipChanged() {
        this.host.eventLogger.logDebug(DebugMessage.clipChangedListener);
        Activity activity = this.host.getActivity();
        // getActivity returns null once the fragment is detached, and then the change is only
        // logged.
        if (activity != null) {
            activity.runOnUiThread(new UiActionRunnable(4, this));
        }
    }

    public ClipboardWatcher(HomeFragment homeFragment) {
        this.host = homeFragment;
    }
}
