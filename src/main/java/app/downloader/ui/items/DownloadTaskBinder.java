package app.downloader.ui.items;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import app.download.pause.DownloadTaskInfo;
import app.download.task.DownloadTaskManager;
import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

/**
 * A live download: file name, status with its speed while running (else done/total), and the
 * pause, link and delete buttons. The task's state object is kept in DownloadTaskManager.taskInfos
 * under the task key.
 */
public final class DownloadTaskBinder extends ItemBinder<DownloadTask, ItemBinder.Holder> {
    public DownloadTaskBinder(Function5 onItemAction) {
        super(R.layout.item_download_task, onItemAction);
    }

    @Override
    protected void bind(Holder holder, DownloadTask task) {
        String key = DownloadTaskManager.INSTANCE.taskKey(task);
        DownloadTaskInfo info = DownloadTaskManager.taskInfos.get(key);
        if (info == null) {
            info = new DownloadTaskInfo(task);
            DownloadTaskManager.taskInfos.put(key, info);
        }
        String speed = info.speedText;
        info.refreshStatus();
        boolean running = info.status == StatusUtil.Status.RUNNING || info.status == StatusUtil.Status.PENDING;
        if (running) {
            // refreshStatus wrote done/total; a running row keeps the speed the listener wrote.
            info.speedText = speed;
        }
        holder.text(R.id.title, task.getFilename());
        holder.text(R.id.info, (info.label.isEmpty() ? String.valueOf(info.status) : info.label) + "  " + info.speedText);
        holder.icon(R.id.btn_pause, running ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        clickable(holder, task, R.id.cover, R.id.btn_pause, R.id.btn_link, R.id.btn_delete);
    }
}
