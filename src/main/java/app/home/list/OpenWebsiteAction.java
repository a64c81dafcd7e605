/*
 * Opens the website stored on a FileEntity item through DownloaderDelegate.openUrl.
 */
package app.home.list;

import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.downloader.ui.DownloaderDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda implements Function0 {
    public final Object item;

    /**
     * Only the item is kept; host, view and position are dropped.
     */
    public OpenWebsiteAction(ItemClickListener host, Object item, View view, int position) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The item must be a FileEntity, or the cast throws ClassCastException.
        DownloaderDelegate.INSTANCE.openUrl(((FileEntity) this.item).getWebsite());
        return Unit.INSTANCE;
    }
}
