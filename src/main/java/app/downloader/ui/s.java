package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import common.util.DownloadExtensions;

/**
 * Run as a coroutine once a reparse gave the file a new url: the partial data moves to a task for
 * the new url, which goes on from the old offset.
 */
public final class s extends m2.v.c.j<Object> implements m2.v.b.c<Object, Object, Object> {
    public final FileUrlUpdater updater;
    public final m2.v.c.t taskRef;

    public s(FileUrlUpdater updater, m2.v.c.t taskRef, Object completion) {
        super(2);
        this.updater = updater;
        this.taskRef = taskRef;
    }

    @Override
    public Object a(Object scope, Object continuation) {
        DownloadExtensions.restartReparsed(updater.$entity, (DownloadTask) taskRef.a);
        return m2.p.a;
    }
}
