/*
 * Success callback for audio extraction. It logs, reloads the HomeFragment's items, schedules a
 * UiActionRunnable on the view after 500 ms, and dismisses the progress dialog if there is one.
 */
package app.home.list;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads2.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.DebugMessage;
import unnamed.UiActionRunnable;

public final class DismissProgressAction extends Lambda implements Function0 {
    public final AlertDialog progressDialog;
    public final View view;
    public final HomeFragment host;

    public DismissProgressAction(HomeFragment homeFragment, View view, AlertDialog progressDialog) {
        super(0);
        this.host = homeFragment;
        this.view = view;
        this.progressDialog = progressDialog;
    }

    @Override
    public Object invoke() {
        Analytics.tracker.logDebug(DebugMessage.mediaExtractorSucceed);
        this.host.refreshItems();
        this.view.postDelayed(new UiActionRunnable(3, this), 500L);
        Dialog dialog = this.progressDialog;
        // progressDialog is null when createDialog failed, and then the dismiss is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
