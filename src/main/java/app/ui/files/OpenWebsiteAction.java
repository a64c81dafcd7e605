package app.ui.files;

import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.downloader.ui.DownloaderDelegate;

public final class OpenWebsiteAction extends m2.v.c.j implements m2.v.b.a {
    public final Object fileEntity;

    @Override
    public Object invoke() {
        DownloaderDelegate.INSTANCE.openUrl(((FileEntity) fileEntity).getWebsite());
        return m2.p.a;
    }

    /**
     * Only the item is kept. The handler, view and position are ignored.
     */
    public OpenWebsiteAction(ItemClickHandler handler, Object fileEntity, View view, int position) {
        super(0);
        this.fileEntity = fileEntity;
    }
}
