/*
 * Menu action that shows the file's local path in a cancelable dialog titled with the file-path
 * string; the dialog is shown only when DialogHelper returns one.
 */
package app.home.list;

import android.app.Dialog;
import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.downloader.ui.R;
import common.ext.FileEntityUtils;
import app.ads2.DialogHelper;
import app.util.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPathAction extends Lambda implements Function0 {
    public final ItemClickListener holder;
    /**
     * Held as Object and cast to FileEntity only when invoked, so a row of another type fails at
     * that point with ClassCastException.
     */
    public final Object file;

    public ShowPathAction(ItemClickListener holder, Object file, View view, int position) {
        super(0);
        this.holder = holder;
        this.file = file;
    }

    @Override
    public Object invoke() {
        DialogHelper helper = new DialogHelper();
        helper.cancelable = true;
        Dialog dialog = helper.createDialog(holder.owner.getActivity(), ResourceHelper.INSTANCE.getString(R.string.menu_file_path),
                FileEntityUtils.getLocalPath((FileEntity) this.file));

        if (dialog != null) {
            dialog.show();
        }

        return Unit.INSTANCE;
    }
}
