/*
 * Handles a choice index from a menu. Index 0 shows a cancelable dialog and registers a completion
 * callback with DownloaderDelegate that carries that dialog; any other index does nothing.
 */
package app.home.list;

import android.app.Dialog;

import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ClickCallback;

public final class ConfirmClearAllAction extends Lambda implements Function1 {
    public final ItemClickListener host;

    public ConfirmClearAllAction(ItemClickListener itemClickListener) {
        super(1);
        this.host = itemClickListener;
    }

    @Override
    public Object invoke(Object which) {
        // which arrives boxed as a Number, and only the value 0 starts the clear flow.
        if (((Number) which).intValue() == 0) {
            final DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.cancelable = true;
            Dialog dialog = dialogHelper.createDialog(this.host.owner.getActivity(), ResourceHelper.INSTANCE.getString(StringRes.dlg_clear_all_history),
                    ResourceHelper.INSTANCE.getString(StringRes.status_download_pending));
            if (dialog != null) {
                dialog.show();
            } else {
                dialog = null;
            }
            // The callback is registered even when createDialog returned null, so it then receives
            // a null dialog.
            DownloaderDelegate.INSTANCE.registerDoneCallback(new ClickCallback(21, this, dialog));
        }
        return Unit.INSTANCE;
    }
}
