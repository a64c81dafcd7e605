package common.util;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.tinypretty.downloader.room.FileEntity;

import java.net.URI;

import app.download.pause.DownloadTaskInfo;
import app.download.task.DownloadTaskListener;
import app.download.task.DownloadTaskManager;
import app.download.task.FileTaskMgr;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.FileUrlUpdater;
import common.ext.FileEntityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Helpers around a download task: its view state, starting and restarting it, reparsing an
 * expired link. Tasks and their DownloadTaskInfo live in DownloadTaskManager's maps, so the same
 * entity always gives the same task and the same state.
 */
public final class DownloadExtensions {
    private DownloadExtensions() {
    }

    /**
     * The view state of a task, created on first use. Never null.
     */
    public static DownloadTaskInfo info(DownloadTask task) {
        String key = DownloadTaskManager.INSTANCE.taskKey(task);
        synchronized (DownloadTaskManager.tasks) {
            DownloadTaskInfo info = DownloadTaskManager.taskInfos.get(key);
            if (info == null) {
                info = new DownloadTaskInfo(task);
                DownloadTaskManager.taskInfos.put(key, info);
            }
            return info;
        }
    }

    /** The entity a task downloads, or null for a task not built from one. */
    public static FileEntity fileEntityOf(DownloadTask task) {
        return info(task).fileEntity;
    }

    /** The task of an entity; the same entity gives the same task until its key is removed. */
    public static DownloadTask toTask(FileEntity entity) {
        return FileEntityUtils.toTask(entity);
    }

    public static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** The host of a url, or "" when it has none. */
    public static String hostOf(String url) {
        try {
            String host = new URI(url.trim()).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }

    public static String describe(FileEntity entity) {
        return entity == null ? "null" : entity.getFilename() + " " + entity.getUrl();
    }

    /**
     * Enqueues the task with the app's listener (okdownload resumes from the stored breakpoint
     * when resume is true, otherwise the breakpoint is dropped first) and starts the download
     * service. from names the caller for the log.
     */
    public static void startTask(DownloadTask task, String from, boolean resume) {
        DownloadTaskInfo info = info(task);
        if (!resume) {
            removeBreakpoint(task);
        }
        info.aborted = false;
        FileEntity entity = info.fileEntity;
        if (entity != null && entity.getPause()) {
            info.setPaused(false);
        }
        FileTaskMgr.logger.logDebug(() -> "startTask from " + from + " " + task);
        task.enqueue(DownloadTaskListener.INSTANCE);
        com.tinypretty.downloader.service.DownloadService.Companion.start();
        DownloadTaskListener.INSTANCE.getOnTaskChanged().invoke(task);
    }

    public static void startTask(DownloadTask task, String from) {
        startTask(task, from, true);
    }

    /**
     * Starts the task again from its breakpoint with label shown on its row, unless it was paused
     * or deleted meanwhile.
     */
    public static void restartTask(DownloadTask task, String label) {
        FileEntity entity = fileEntityOf(task);
        // A task paused or deleted while its restart waited stays as the user left it; a deleted
        // task's state, made anew after its removal, has no entity.
        if (entity == null || entity.getPause() || !FileTaskMgr.INSTANCE.isDownloading(entity)) {
            return;
        }
        info(task).setLabel(label == null ? "" : label);
        startTask(task, "restart", true);
    }

    public static void restartTask(DownloadTask task) {
        restartTask(task, "");
    }

    /** Removes the task's breakpoint from okdownload's store. */
    public static void removeBreakpoint(DownloadTask task) {
        OkDownload.with().breakpointStore().remove(task.getId());
    }

    /**
     * The link of the task expired: asks the source page for a fresh url; FileUrlUpdater takes
     * it over and the download goes on from the old offset (see restartReparsed).
     */
    @SuppressWarnings("unchecked")
    public static void reparseTask(DownloadTask task) {
        FileEntity entity = fileEntityOf(task);
        if (entity == null) {
            return;
        }
        DownloaderDelegate.INSTANCE.reparseFile(entity, new FileUrlUpdater(entity, task));
    }

    /**
     * After a reparse has set a new url on entity: moves the partial data of oldTask to a task for
     * the new url, saves the entity and starts the new task.
     */
    public static DownloadTask restartReparsed(FileEntity entity, DownloadTask oldTask) {
        DownloadTask newTask = DownloadTaskManager.INSTANCE.reparseTask(entity, oldTask);
        FileTaskMgr.INSTANCE.runTask(entity);
        startTask(newTask, "reparse", true);
        return newTask;
    }

    /**
     * A new download: stores the entity, puts it at the head of the downloading list, starts its
     * task and refreshes the list. onDone (may be null) gets (added, error text).
     */
    public static void downloadFile(FileEntity entity, Function2<? super Boolean, ? super String, Unit> onDone) {
        FileTaskMgr.INSTANCE.addFile(entity, (added, error) -> {
            if (added) {
                DownloadTask task = toTask(entity);
                startTask(task, "add", true);
                DownloadTaskListener.INSTANCE.getOnTaskAdded().invoke(task);
            }
            if (onDone != null) {
                onDone.invoke(added, error);
            }
            return Unit.INSTANCE;
        });
    }
}
