/*
 * Asks the user to confirm deleting one file row: it builds a dialog titled with the delete label,
 * with a message made of that label, the file's display name and a question mark, and shows it.
 * The confirm step goes to DeleteAction, which reads the handler, item and position kept here.
 */
package app.ui.files;

import android.app.Dialog;
import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.util.ResourceHelper;
import app.ads2.DialogHelper;
import app.downloader.ui.Strings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import shared.ext.FileExtensions;

public final class ConfirmDeleteAction extends Lambda implements Function0 {
    public final ItemClickHandler handler;
    public final Object item;
    public final int position;

    @Override
    public Object invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.autoDismiss = true;
        // Casting to FileEntity ties this action to file rows; ItemClickHandler creates it only in
        // its FileEntity branch.
        Dialog dialog = dialogHelper.createDialog(this.handler.fragment.getActivity(), ResourceHelper.getString(Strings.menu_file_delete), ResourceHelper.getString(Strings.menu_file_delete) + ' ' + FileExtensions.displayName(((FileEntity) this.item)) + " ?", ResourceHelper.getString(Strings.action_ok), null, new DeleteAction(this));
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public ConfirmDeleteAction(ItemClickHandler itemClickHandler, Object item, View view, int position) {
        super(0);
        this.handler = itemClickHandler;
        this.item = item;
        this.position = position;
    }
}
