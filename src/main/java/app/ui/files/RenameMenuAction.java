/*
 * Asks the user to rename one file row. It builds a dialog titled with the rename label, with a
 * message made of that label, the display name and a question mark, passes the entity's current
 * filename as an extra argument, and shows the dialog. The result goes to RenameAction, which is
 * built with this object so it can reach the handler, item and position.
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

public final class RenameMenuAction extends Lambda implements Function0 {
    public final ItemClickHandler handler;
    public final Object item;
    public final int position;

    @Override
    public Object invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.autoDismiss = true;
        Dialog dialog = dialogHelper.createDialog(this.handler.fragment.getActivity(), ResourceHelper.getString(Strings.menu_rename), ResourceHelper.getString(Strings.menu_rename) + ' ' + FileExtensions.displayName(((FileEntity) this.item)) + " ?", ResourceHelper.getString(Strings.action_ok), ((FileEntity) this.item).getFilename(), new RenameAction(this));
        // Nothing is shown when createDialog returns null.
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public RenameMenuAction(ItemClickHandler itemClickHandler, Object item, View view, int position) {
        super(0);
        this.handler = itemClickHandler;
        this.item = item;
        this.position = position;
    }
}
