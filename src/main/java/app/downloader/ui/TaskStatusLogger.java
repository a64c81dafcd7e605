package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import app.download.pause.DownloadTaskInfo;

/**
 * Builds the startTask status log line for one download task.
 */
public final class TaskStatusLogger extends m2.v.c.j implements m2.v.b.a {
    public final DownloadTaskInfo taskInfo;
    public final m2.v.c.p idleFlag;
    public final DownloadTask downloadTask;
    public final String statusLabel;

    public TaskStatusLogger(DownloadTaskInfo downloadTaskInfo, m2.v.c.p idleRef, DownloadTask task, boolean isWorking, String tag, boolean isStartSuccess, boolean isStartError) {
        super(0);
        taskInfo = downloadTaskInfo;
        idleFlag = idleRef;
        downloadTask = task;
        statusLabel = tag;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = i2.b.a.a.a.a("startTask status = ");
        builder.append(taskInfo.status);
        builder.append(" isIdle = ");
        // The flag is read when invoked, so the line shows its value at that moment, not at
        // construction.
        builder.append(idleFlag.a);
        builder.append(" at");
        builder.append(statusLabel);
        builder.append(' ');
        return i2.b.a.a.a.a(downloadTask, builder, "");
    }
}
