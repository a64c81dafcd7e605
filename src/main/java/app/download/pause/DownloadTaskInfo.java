/*
 * Keeps a live snapshot of one OkDownload task for the UI: its status, a copy of its breakpoint
 * record, a "done/total" size string, and retry and pause flags. refreshStatus first picks the
 * status from the completion check and the download dispatcher. It then reloads the breakpoint
 * copy from the store and rebuilds speedText from it, using the running flag to turn away a second
 * call made while one is in progress. The pause flag lives on the attached FileEntity. setPaused
 * writes it there and then launches SetPauseCoroutine in GlobalScope, so fileEntity must be set
 * first for isPaused to report the new value.
 */
package app.download.pause;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tinypretty.downloader.room.FileEntity;

import java.util.HashMap;

import app.ads2.Tracker;
import app.download.task.DownloadTaskListener;
import app.util.AppExtensions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

public final class DownloadTaskInfo {
    public boolean aborted;
    public boolean checked;
    /**
     * Copy taken from the breakpoint store by refreshStatus, or null when the store holds no
     * record. Because it is a copy, later store changes only show up after the next refresh.
     */
    public BreakpointInfo downloadInfo;
    public FileEntity fileEntity;
    public String label;
    public final int maxRetries = 8;
    public final DownloadTask mTask;

    public HashMap<Integer, Long> progressMap = new HashMap<>();
    /**
     * Reentry guard for refreshStatus: true only while a refresh is in progress, and reset on both
     * the normal path and the exception path.
     */
    public boolean running;
    public int retryCount;
    /**
     * Stays "-/-" until a refresh finds a breakpoint record whose total length is positive.
     */
    public String speedText = "-/-";
    /**
     * Starts as UNKNOWN and is replaced only by refreshStatus.
     */
    public StatusUtil.Status status = StatusUtil.Status.UNKNOWN;

    public final void setLabel(String label) {
        // Null is rejected through Intrinsics.checkNotNullParameter, which throws before label
        // changes.
        if (label != null) {
            this.label = label;
        } else {
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            throw null;
        }
    }

    /**
     * The task is required. label starts empty, and the other fields keep their defaults until
     * refreshStatus or a caller fills them.
     */
    public DownloadTaskInfo(DownloadTask downloadTask) {
        if (downloadTask != null) {
            this.mTask = downloadTask;
            this.label = "";
            return;
        }
        Intrinsics.checkNotNullParameter(downloadTask, "mTask");
        throw null;
    }

    /**
     * Returns this so calls can chain. A call made while a refresh is running only logs the skip
     * message and changes no field. An exception inside the refresh is logged and swallowed, so
     * status may already be new while downloadInfo and speedText still hold earlier values.
     */
    public final DownloadTaskInfo refreshStatus() {
        Tracker logger;
        DebugMessage message;
        if (this.running) {
            logger = DownloadTaskListener.INSTANCE.getLogger();
            message = DebugMessage.refreshingSkip;
        } else {
            try {
                this.running = true;
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingStatus);
                DownloadTask downloadTask = this.mTask;
                // Completed wins; otherwise ask the dispatcher whether the task is pending or running.
                StatusUtil.Status current = AppExtensions.completionStatus(downloadTask);
                StatusUtil.Status completed = StatusUtil.Status.COMPLETED;
                if (current == completed) {
                    current = completed;
                } else {
                    DownloadDispatcher dispatcher = OkDownload.with().downloadDispatcher();
                    // Pending is tested before running, so a task the dispatcher reports in both
                    // states shows PENDING. If it reports neither, the result of the completion
                    // check is kept.
                    if (dispatcher.isPending(downloadTask)) {
                        current = StatusUtil.Status.PENDING;
                    } else if (dispatcher.isRunning(downloadTask)) {
                        current = StatusUtil.Status.RUNNING;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(current, "StatusUtil.getStatus(mTask)");
                this.status = current;
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingStatusEnd);
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingBreakPointInfo);
                DownloadTask downloadTask2 = this.mTask;
                BreakpointStore store = OkDownload.with().breakpointStore();
                // For a task with no saved record, get returns null, and that clears downloadInfo.
                BreakpointInfo stored = store.get(store.findOrCreateId(downloadTask2));
                this.downloadInfo = stored == null ? null : stored.copy();
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingBreakPointInfoEnd);
                BreakpointInfo info = this.downloadInfo;
                // With no record, speedText keeps whatever the last successful refresh set.
                if (info != null) {
                    info.getTotalOffset();
                    long total = info.getTotalLength();
                    // Only a positive total yields "done/total", both formatted by
                    // Util.humanReadableBytes. A zero or negative total falls back to "-/-".
                    if (total > 0) {
                        // With si set to false, both sides use 1024-based units. For example,
                        // 1048576 bytes done of 4194304 reads about "1.0 MiB/4.0 MiB".
                        StringBuilder sb = new StringBuilder();
                        sb.append(Util.humanReadableBytes(info.getTotalOffset(), false));
                        sb.append('/');
                        sb.append(Util.humanReadableBytes(info.getTotalLength(), false));
                        this.speedText = sb.toString();
                    } else {
                        this.speedText = "-/-";
                    }
                }
                // Cleared here and again in the catch, so a failed refresh never blocks the next
                // one.
                this.running = false;
            } catch (Exception ex) {
                this.running = false;
                DownloadTaskListener.INSTANCE.getLogger().logInfo(new LogMessageFunction(61, ex));
            }
            logger = DownloadTaskListener.INSTANCE.getLogger();
            message = DebugMessage.refreshingDone;
        }
        logger.logDebug(message);
        return this;
    }

    /**
     * Writes the flag only when a fileEntity is attached, but always launches SetPauseCoroutine in
     * GlobalScope and returns without waiting for it.
     */
    public final void setPaused(boolean paused) {
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            entity.setPause(paused);
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPauseCoroutine(this, null));
    }

    public final boolean isPaused() {
        // With no entity attached, this reports false even after setPaused(true).
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            return entity.getPause();
        }
        return false;
    }
}
