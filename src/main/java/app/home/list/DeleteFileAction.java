/*
 * Asks the user to confirm deleting a file. invoke shows a cancelable dialog titled with the
 * delete menu string and an OK button wired to ConfirmDeleteAction. ConfirmDeleteAction receives
 * this action, and with it the item and position.
 */
package app.home.list;

import android.app.Dialog;
import android.view.View;

import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import app.downloader.ui.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileAction extends Lambda implements Function0 {
    public final Object item;
    public final int position;
    public final ItemClickListener host;

    /**
     * The view argument is not stored.
     */
    public DeleteFileAction(ItemClickListener host, Object item, int position, View view) {
        super(0);
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke() {
        final DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.cancelable = true;
        androidx.fragment.app.FragmentActivity activity = this.host.owner.getActivity();
        Dialog dialog = dialogHelper.createDialog(activity, ResourceHelper.INSTANCE.getString(StringRes.menu_file_delete), "",
                ResourceHelper.INSTANCE.getString(StringRes.action_ok), null, new ConfirmDeleteAction(this));
        // When createDialog returns null, nothing is shown and the deletion cannot be confirmed.
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
