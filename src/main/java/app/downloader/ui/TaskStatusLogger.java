/*
 * Lazily builds a debug line about starting a download task, combining the task info's status, a
 * shared idle flag, a label and the task's own text.
 */
package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import app.download.pause.DownloadTaskInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TaskStatusLogger extends Lambda implements Function0 {
    public final DownloadTaskInfo taskInfo;
    public final Ref.BooleanRef idleFlag;
    public final DownloadTask downloadTask;
    public final String statusLabel;

    public TaskStatusLogger(DownloadTaskInfo downloadTaskInfo, Ref.BooleanRef idleRef, DownloadTask task, boolean isWorking, String tag, boolean isStartSuccess, boolean isStartError) {
        super(0);
        taskInfo = downloadTaskInfo;
        idleFlag = idleRef;
        downloadTask = task;
        statusLabel = tag;
    }

    @Override
    public Object invoke() {
        StringBuilder builder = new StringBuilder("startTask status = ");
        builder.append(taskInfo.status);
        builder.append(" isIdle = ");
        // The idle flag is read when the message is built, not at construction, so the line shows
        // its value at logging time.
        builder.append(idleFlag.element);
        builder.append(" at");
        builder.append(statusLabel);
        builder.append(' ');
        builder.append(downloadTask);
        return builder.toString();
    }
}
