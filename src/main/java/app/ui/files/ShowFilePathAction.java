/*
 * Zero-argument action that shows a FileEntity's local path in a cancelable dialog titled with the
 * menu_file_path string, built for the handler fragment's activity. The dialog is shown only when
 * DialogHelper.createDialog returns non-null. The view and position constructor arguments are not
 * stored.
 */
package app.ui.files;

import android.app.Dialog;
import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;

import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import app.downloader.ui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFilePathAction extends Lambda implements Function0 {
    public final ItemClickHandler handler;
    public final Object fileEntity;

    @Override
    public Object invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.cancelable = true;
        Dialog dialog = dialogHelper.createDialog(handler.fragment.getActivity(),
                ResourceHelper.instance.getString(R.string.menu_file_path),
                FileEntityUtils.getLocalPath((FileEntity) fileEntity));
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }

    public ShowFilePathAction(ItemClickHandler handler, Object fileEntity, View view, int position) {
        super(0);
        this.handler = handler;
        this.fileEntity = fileEntity;
    }
}
