/*
 * Zero-argument action that records a share_local_file event and then shares the entity's local
 * file through ShareHelper, using the handler fragment's activity. Any exception from the share
 * call is caught and shown as a short toast, in the clicked view's context, starting with "share
 * app not found." and followed by the exception message. The position argument is not stored.
 */
package app.ui.files;

import android.view.View;
import android.widget.Toast;

import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;

import app.util.ShareHelper;
import app.ads2.Tracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function0 {
    public final ItemClickHandler handler;
    public final Object fileEntity;
    public final View view;

    @Override
    public Object invoke() {
        Tracker.record$default(handler.fragment.eventLogger, "share_local_file", null, 2);
        try {
            ShareHelper.INSTANCE.shareFile(handler.fragment.getActivity(), FileEntityUtils.getLocalPath((FileEntity) fileEntity));
        } catch (Exception e) {
            Toast.makeText(view.getContext(), "share app not found. " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public ShareFileAction(ItemClickHandler handler, Object fileEntity, View view, int position) {
        super(0);
        this.handler = handler;
        this.fileEntity = fileEntity;
        this.view = view;
    }
}
