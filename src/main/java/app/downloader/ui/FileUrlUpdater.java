package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import n2.a.w0;

/**
 * Two-argument callback. Only a true flag stores urlNew on the entity and starts follow-up work
 * for the task.
 */
public final class FileUrlUpdater extends m2.v.c.j implements m2.v.b.c {
    public final DownloadTask $task;
    public final FileEntity $entity;

    public FileUrlUpdater(FileEntity fileEntity, DownloadTask downloadTask) {
        super(2);
        $entity = fileEntity;
        $task = downloadTask;
    }

    public final void invoke(boolean isForce, String urlNew) {
        if (isForce) {
            $entity.setUrl(urlNew);
            m2.v.c.t taskRef = new m2.v.c.t<>();
            taskRef.a = $task;
            k2.a.u.c.a(w0.a, null, null, new s(this, taskRef, null), 3, null);
        }
    }

    @Override
    public Object a(Object obj, Object obj2) {
        // Unboxes the first argument, so a null flag throws.
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return m2.p.a;
    }
}
