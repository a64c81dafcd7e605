/*
 * Carries out a confirmed delete. It deletes the stored file row's file from disk when that file
 * exists, removes the row from the fragment at the saved position, and reloads the home list with
 * its items cleared first.
 */
package app.ui.files;

import com.tinypretty.downloader.room.FileEntity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.ext.FileExtensions;

import unnamed.DispatchLambda;

public final class DeleteAction extends Lambda implements Function1 {
    public final ConfirmDeleteAction action;

    @Override
    public Object invoke(Object input) {
        String text = (String) input;
        if (text != null) {
            // The second element of the pair from filePaths is taken as the on-disk path.
            File file = new File((String) FileExtensions.filePaths(((FileEntity) this.action.item)).getSecond());
            // Row removal and the refresh below run even when no file exists at that path.
            if (file.exists()) {
                FileExtensions.whenDone(FileExtensions.deleteFile(file), new DispatchLambda(22, this));
            }
            // The hidden list drops the row itself; the home list is cleared and reloaded as well.
            this.action.handler.fragment.removeItem(this.action.item, this.action.position);
            this.action.handler.fragment.refresh(true);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(text, "it");
        throw null;
    }

    public DeleteAction(ConfirmDeleteAction confirmDeleteAction) {
        super(1);
        this.action = confirmDeleteAction;
    }
}
