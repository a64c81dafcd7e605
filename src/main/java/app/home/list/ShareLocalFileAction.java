/*
 * Records a share event and passes the absolute path of a LocalFileItem to ShareHelper.shareFile.
 * Any exception from sharing is shown as a toast instead of propagating.
 */
package app.home.list;

import android.view.View;
import android.widget.Toast;

import app.util.ShareHelper;
import app.ads2.Tracker;
import app.localfiles.LocalFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareLocalFileAction extends Lambda implements Function0 {
    public final Object item;
    public final View view;
    public final ItemClickListener host;

    /**
     * position is accepted but not stored.
     */
    public ShareLocalFileAction(ItemClickListener host, Object item, int position, View view) {
        super(0);
        this.host = host;
        this.item = item;
        this.view = view;
    }

    @Override
    public Object invoke() {
        Tracker.record$default(this.host.owner.eventLogger, "share_local_file", null, 2);
        try {
            ShareHelper.INSTANCE.shareFile(this.host.owner.getActivity(), ((LocalFileItem) this.item).file.getAbsolutePath());
        } catch (Exception e) {
            // Duration 0 is Toast.LENGTH_SHORT, and the text carries the exception message.
            Toast.makeText(this.view.getContext(), "share app not found. " + e.getMessage(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
