package app.downloader.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for CLOSE_SYSTEM_DIALOGS while the host activity is bound: when the user leaves with
 * the home or recent-apps key, the parser view stops its current parse.
 */
public final class CloseDialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DownloaderDelegate.INSTANCE.setLoadingState(false);
    }
}
