/*
 * Handles a selected FileEntity in one of two ways, picked by mode, with presenter and fragment
 * cast differently in each. Mode 0 passes the file to the HistoryFragment's onItemSelected
 * callback and then calls launchLoad on a PlayListFragment. Mode 1 puts the file's local path into
 * a HistoryFragment's search text, plays the file through VideoFragment.launcher, and then
 * switches a VideoFragment into video builder mode.
 */
package unnamed;

import com.tinypretty.downloader.room.FileEntity;

import app.home.list.HistoryFragment;
import app.home.list.PlayListFragment;
import app.util.AppExtensions;
import app.ui.files.VideoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileEntityHandler extends Lambda implements Function1 {

    public final int mode;

    /**
     * Mode 0 expects a PlayListFragment here and mode 1 a HistoryFragment. The fragment field
     * likewise holds a HistoryFragment in mode 0 and a VideoFragment in mode 1.
     */
    public final Object presenter;

    public final Object fragment;

    public FileEntityHandler(int i, Object obj, Object obj2) {
        super(1);
        this.mode = i;
        this.presenter = obj;
        this.fragment = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            FileEntity fileEntity = (FileEntity) obj;
            if (fileEntity == null) {
                // A null file throws from the Kotlin check before any fragment is touched.
                Intrinsics.checkNotNullParameter(fileEntity, "it");
                throw null;
            }
            ((HistoryFragment) this.fragment).onItemSelected.invoke(fileEntity);
            ((PlayListFragment) this.presenter).launchLoad();
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        FileEntity fileEntity2 = (FileEntity) obj;
        if (fileEntity2 == null) {
            Intrinsics.checkNotNullParameter(fileEntity2, "file");
            throw null;
        }
        ((HistoryFragment) this.presenter).setSearchText(AppExtensions.localPath(fileEntity2));
        VideoFragment.launcher.play(fileEntity2, false);
        ((VideoFragment) this.fragment).initVideoBuilderMode();
        return Unit.INSTANCE;
    }
}
