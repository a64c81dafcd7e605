/*
 * When invoked, it builds an auto-dismissing dialog titled with the rename menu string, with an OK
 * button and the file's current name as starting text, and shows it if one was created.
 */
package app.home.list;

import android.app.Dialog;
import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import app.downloader.ui.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu action "rename" of a downloaded file: asks for the new name, prefilled with the current
 * one; RenameAction does the rename with the entered text.
 */
public final class RenamePromptAction extends Lambda implements Function0 {
    public final ItemClickListener holder;
    /**
     * invoke casts this to FileEntity, so any other type fails there.
     */
    public final Object file;
    public final int position;

    /**
     * The tapped view is taken but not kept.
     */
    public RenamePromptAction(ItemClickListener holder, Object file, View view, int position) {
        super(0);
        this.holder = holder;
        this.file = file;
        this.position = position;
    }

    @Override
    public Object invoke() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.autoDismiss = true;
        String title = ResourceHelper.INSTANCE.getString(R.string.menu_rename);
        // RenameAction receives this object, so the confirm step can reach holder, file and
        // position.
        Dialog dialog = dialogHelper.createDialog(this.holder.owner.getActivity(), title, "",
                ResourceHelper.INSTANCE.getString(R.string.action_ok), ((FileEntity) this.file).getFilename(),
                new RenameAction(this));
        if (dialog != null) {
            dialog.show();
        }
        return Unit.INSTANCE;
    }
}
