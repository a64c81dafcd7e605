package app.home.list;

import com.tinypretty.downloader.room.FileEntity;

import java.io.File;

import app.download.task.FileTaskMgr;
import app.localfiles.LocalFileItem;
import common.ext.FileEntityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import shared.ext.FileExtensions;

/**
 * Runs when the delete of DeleteFileAction is confirmed: removes the file from disk, a downloaded
 * entity also from the download records, and then drops the row from the list.
 */
public final class ConfirmDeleteAction extends Lambda implements Function1 {
    public final DeleteFileAction action;

    public ConfirmDeleteAction(DeleteFileAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object input) {
        final Object item = this.action.item;
        final int position = this.action.position;
        final HomeFragment owner = this.action.host.owner;
        if (item instanceof FileEntity) {
            FileEntity entity = (FileEntity) item;
            FileExtensions.deleteFile(new File(FileEntityUtils.getLocalPath(entity)));
            // The record is removed on a worker; the row goes once that is done (on the main thread).
            FileTaskMgr.INSTANCE.deleteFile(entity, () -> {
                owner.removeItem(item, position);
                return Unit.INSTANCE;
            });
        } else if (item instanceof LocalFileItem) {
            if (FileExtensions.deleteFile(((LocalFileItem) item).file)) {
                owner.removeItem(item, position);
            }
        }
        return Unit.INSTANCE;
    }
}
