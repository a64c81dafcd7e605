/*
 * Renames a FileEntity to the name the user typed, after choosing which record to rename: the item
 * itself when its uid is positive, otherwise the finished download FileTaskMgr matches to it,
 * falling back to the item itself when none matches. On success a GlobalScope coroutine runs
 * PrepareFileContinuation with the chosen record; on failure the returned message is shown in a
 * cancelable dialog.
 */
package app.home.list;

import android.app.Dialog;

import com.tinypretty.downloader.room.FileEntity;

import app.download.task.FileTaskMgr;
import common.ext.FileEntityUtils;
import app.ads2.DialogHelper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.DebugMessage;

public final class RenameAction extends Lambda implements Function1 {
    public final RenamePromptAction owner;

    public RenameAction(RenamePromptAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        this.apply((String) value);
        return Unit.INSTANCE;
    }

    public final void apply(String newName) {
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = null;
        long uid = ((FileEntity) this.owner.file).getUid();
        FileListFragment fragment = this.owner.holder.owner;
        FileEntity it;
        // A uid of 0 or below means the matching finished-task record, if found, is renamed, and
        // its new filename and title are copied back onto the displayed item.
        if (uid > 0L) {
            fragment.eventLogger.logDebug(DebugMessage.renameDownloadedOnly);
            it = (FileEntity) this.owner.file;
        } else {
            fragment.eventLogger.logDebug(DebugMessage.renameDownloadedAndLocal);
            it = FileTaskMgr.INSTANCE.findDoneFile((FileEntity) this.owner.file);
        }

        target.element = it;
        FileEntity found = (FileEntity) target.element;
        final String message;
        if (found != null) {
            message = FileEntityUtils.rename(found, newName);
            ((FileEntity) this.owner.file).setFilename(((FileEntity) target.element).getFilename());
            ((FileEntity) this.owner.file).setTitle(((FileEntity) target.element).getTitle());
        } else {
            this.owner.holder.owner.eventLogger.logDebug(DebugMessage.renameLocalOnly);
            // With no matching record, the displayed item is renamed directly and target stays
            // null for the follow-up coroutine.
            message = FileEntityUtils.rename((FileEntity) this.owner.file, newName);
        }

        // An empty message means the rename succeeded
        if (message.length() == 0) {
            // Launched in GlobalScope with the default start, so the coroutine is not tied to the
            // fragment's lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareFileContinuation(this, target, null));
        } else {
            DialogHelper hp = new DialogHelper();
            hp.cancelable = true;
            // The dialog uses the fragment's current activity and shows the rename helper's
            // message text as its body.
            Dialog dialog = hp.createDialog(this.owner.holder.owner.getActivity(), "Rename Fail", message);

            if (dialog != null) {
                dialog.show();
            }
        }
    }
}
