package unnamed;

import com.tinypretty.downloader.room.FileEntity;

import app.home.list.HistoryFragment;
import app.home.list.PlayListFragment;
import app.ui.files.VideoFragment;

/**
 * presenter and fragment change types between modes. Mode 0 uses a PlayListFragment and a
 * HistoryFragment; mode 1 uses a HistoryFragment and a VideoFragment.
 */
public final class FileEntityHandler extends m2.v.c.j implements m2.v.b.b {

    public final int mode;

    public final Object presenter;

    public final Object fragment;

    public FileEntityHandler(int i, Object obj, Object obj2) {
        super(1);
        this.mode = i;
        this.presenter = obj;
        this.fragment = obj2;
    }

    @Override // m2.v.b.b
    public final Object a(Object obj) {
        int i = this.mode;
        if (i == 0) {
            FileEntity fileEntity = (FileEntity) obj;
            if (fileEntity == null) {
                h2.q.a.a("it");
                throw null;
            }
            ((HistoryFragment) this.fragment).onItemSelected.invoke(fileEntity);
            ((PlayListFragment) this.presenter).launchLoad();
            return m2.p.a;
        }
        if (i != 1) {
            throw null;
        }
        FileEntity fileEntity2 = (FileEntity) obj;
        if (fileEntity2 == null) {
            h2.q.a.a("file");
            throw null;
        }
        ((HistoryFragment) this.presenter).setSearchText(h2.w.l0.a(fileEntity2));
        VideoFragment.launcher.play(fileEntity2, false);
        ((VideoFragment) this.fragment).initVideoBuilderMode();
        return m2.p.a;
    }
}
