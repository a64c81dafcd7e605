/*
 * Zero-argument action that opens the website recorded on a FileEntity through
 * DownloaderDelegate.openUrl. Only the entity is kept from the constructor, and it must be a
 * FileEntity, or the cast in invoke throws.
 */
package app.ui.files;

import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.downloader.ui.DownloaderDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenWebsiteAction extends Lambda implements Function0 {
    public final Object fileEntity;

    @Override
    public Object invoke() {
        DownloaderDelegate.INSTANCE.openUrl(((FileEntity) fileEntity).getWebsite());
        return Unit.INSTANCE;
    }

    public OpenWebsiteAction(ItemClickHandler handler, Object fileEntity, View view, int position) {
        super(0);
        this.fileEntity = fileEntity;
    }
}
