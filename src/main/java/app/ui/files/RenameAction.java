/*
 * Renames the file behind a RenameMenuAction's item to the string it is called with. An item with
 * a positive uid is renamed as it is. Otherwise FileTaskMgr.findDoneFile looks up a finished
 * record for the item, and when none is found the item itself is renamed. On success
 * RenameCoroutine is launched on GlobalScope, and on failure a cancelable "Rename Fail" dialog
 * shows the returned message.
 */
package app.ui.files;

import android.app.Dialog;

import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;

import app.ads2.DialogHelper;
import app.home.list.FileListFragment;
import app.download.task.FileTaskMgr;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.DebugMessage;

public final class RenameAction extends Lambda implements Function1 {
    public final RenameMenuAction owner;

    @Override
    public Object invoke(Object input) {
        String newName = (String) input;
        // The record is held in a Ref so that RenameCoroutine sees the same object. The Ref holds
        // null only when findDoneFile found nothing and the item was renamed instead.
        Ref.ObjectRef acquired = new Ref.ObjectRef<>();
        acquired.element = null;
        long uid = ((FileEntity) owner.item).getUid();
        FileListFragment fragment = owner.handler.fragment;
        FileEntity srcFile;
        if (uid > 0L) {
            fragment.eventLogger.logDebug(DebugMessage.renameDownloadedOnlyB);
            srcFile = (FileEntity) owner.item;
        } else {
            fragment.eventLogger.logDebug(DebugMessage.renameDownloadedAndLocalB);
            srcFile = FileTaskMgr.INSTANCE.findDoneFile((FileEntity) owner.item);
        }
        acquired.element = srcFile;
        FileEntity found = (FileEntity) acquired.element;
        // empty when the rename succeeded, otherwise the failure message
        String renameError;
        if (found != null) {
            // After this rename the item's filename and title are copied from the record whether
            // or not the rename succeeded, so the item mirrors the record's current names.
            renameError = FileEntityUtils.rename(found, newName);
            ((FileEntity) owner.item).setFilename(((FileEntity) acquired.element).getFilename());
            ((FileEntity) owner.item).setTitle(((FileEntity) acquired.element).getTitle());
        } else {
            owner.handler.fragment.eventLogger.logDebug(DebugMessage.renameLocalOnlyB);
            renameError = FileEntityUtils.rename((FileEntity) owner.item, newName);
        }
        if (renameError.length() == 0) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameCoroutine(this, acquired, null));
        } else {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.cancelable = true;
            Dialog dialog = dialogHelper.createDialog(owner.handler.fragment.getActivity(), "Rename Fail", renameError);
            if (dialog != null) {
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }

    public RenameAction(RenameMenuAction owner) {
        super(1);
        this.owner = owner;
    }
}
