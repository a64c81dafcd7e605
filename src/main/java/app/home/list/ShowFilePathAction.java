/*
 * Shows the absolute path of a LocalFileItem in a cancelable dialog titled with the file-path menu
 * string.
 */
package app.home.list;

import android.app.Dialog;
import android.view.View;

import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import app.downloader.ui.StringRes;
import app.localfiles.LocalFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFilePathAction extends Lambda implements Function0 {
    public final Object item;
    public final ItemClickListener host;

    /**
     * position and view are accepted but not stored.
     */
    public ShowFilePathAction(ItemClickListener host, Object item, int position, View view) {
        super(0);
        this.host = host;
        this.item = item;
    }

    @Override
    public Object invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.cancelable = true;
        // The item must be a LocalFileItem; any other type fails the cast before a dialog is
        // shown.
        Dialog dialog = dialogHelper.createDialog(this.host.owner.getActivity(), ResourceHelper.INSTANCE.getString(StringRes.menu_file_path), ((LocalFileItem) this.item).file.getAbsolutePath());
        // A null dialog is skipped without notice.
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
