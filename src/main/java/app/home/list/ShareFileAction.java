/*
 * Menu action that records a share event, then asks ShareHelper to share the file's local path
 * from the current activity. Any exception is shown as a short toast that begins "share app not
 * found." followed by the exception's own message.
 */
package app.home.list;

import android.view.View;
import android.widget.Toast;

import com.tinypretty.downloader.room.FileEntity;

import common.ext.FileEntityUtils;
import app.ads2.Tracker;
import app.util.ShareHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFileAction extends Lambda implements Function0 {
    public final ItemClickListener holder;
    public final Object file;
    public final View view;

    public ShareFileAction(ItemClickListener holder, Object file, View view, int position) {
        super(0);
        this.holder = holder;
        this.file = file;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Tracker.record$default(holder.owner.eventLogger, "share_local_file", null, 2);
        try {
            ShareHelper.INSTANCE.shareFile(holder.owner.getActivity(), FileEntityUtils.getLocalPath((FileEntity) file));
        } catch (Exception exception) {
            StringBuilder message = new StringBuilder("share app not found. ").append(exception.getMessage());
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(view.getContext(), message.toString(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
