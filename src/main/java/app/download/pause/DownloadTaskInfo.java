package app.download.pause;

import com.tinypretty.downloader.room.FileEntity;

import java.util.HashMap;

import app.ads2.Tracker;
import app.download.task.DownloadTaskListener;
import i2.i.a.e;
import i2.i.a.g;
import i2.i.a.i;
import i2.i.a.j.f.c;
import i2.i.a.j.i.o;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

/**
 * Per-download view state: the task, its refreshed status, the breakpoint info and the
 * "done/total" text shown for it.
 */
public final class DownloadTaskInfo {
    public boolean aborted;
    public boolean checked;
    public c downloadInfo;
    public FileEntity fileEntity;
    public String label;
    public final int maxRetries = 8;
    public final e mTask;

    public HashMap<Integer, Long> progressMap = new HashMap<>();
    public boolean running;
    public int retryCount;
    /**
     * Shown until a refresh finds a positive total size.
     */
    public String speedText = "-/-";
    public i status = i.UNKNOWN;

    public final void setLabel(String label) {
        if (label != null) {
            this.label = label;
        } else {
            Intrinsics.checkNotNullParameter(label, "<set-?>");
            throw null;
        }
    }

    /**
     * A task is required. The label starts empty and setLabel rejects null.
     */
    public DownloadTaskInfo(e downloadTask) {
        if (downloadTask != null) {
            this.mTask = downloadTask;
            this.label = "";
            return;
        }
        Intrinsics.checkNotNullParameter(downloadTask, "mTask");
        throw null;
    }

    /**
     * Re-entrancy guard: while running is set, a call only logs a skip and returns without
     * touching status or speedText.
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
                e downloadTask = this.mTask;
                // Completed wins; otherwise ask the dispatcher whether the task is pending or running.
                i current = h2.w.l0.d(downloadTask);
                i completed = i.COMPLETED;
                if (current == completed) {
                    current = completed;
                } else {
                    o dispatcher = g.a().a;
                    if (dispatcher.f(downloadTask)) {
                        current = i.PENDING;
                    } else if (dispatcher.g(downloadTask)) {
                        current = i.RUNNING;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(current, "StatusUtil.getStatus(mTask)");
                this.status = current;
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingStatusEnd);
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingBreakPointInfo);
                e downloadTask2 = this.mTask;
                // The breakpoint info is looked up by the task's id in the store. With nothing
                // stored, downloadInfo becomes null.
                i2.i.a.j.f.g store = g.a().c;
                c stored = store.get(store.a(downloadTask2));
                this.downloadInfo = stored == null ? null : stored.a();
                DownloadTaskListener.INSTANCE.getLogger().logDebug(DebugMessage.refreshingBreakPointInfoEnd);
                c info = this.downloadInfo;
                // With no info, speedText keeps whatever value it had before this refresh.
                if (info != null) {
                    info.e();
                    long total = info.d();
                    // Only a positive total yields "done/total", both formatted by i2.i.a.j.e.a. A
                    // zero or negative total falls back to "-/-".
                    if (total > 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(i2.i.a.j.e.a(info.e(), false));
                        sb.append('/');
                        sb.append(i2.i.a.j.e.a(info.d(), false));
                        this.speedText = sb.toString();
                    } else {
                        this.speedText = "-/-";
                    }
                }
                this.running = false;
            } catch (Exception ex) {
                this.running = false;
                DownloadTaskListener.INSTANCE.getLogger().logInfo(new LogMessageFunction(61, ex));
            }
            logger = DownloadTaskListener.INSTANCE.getLogger();
            message = DebugMessage.refreshingDone;
        }
        logger.logDebug(message);
        // Returns this so callers can chain after a refresh.
        return this;
    }

    /**
     * The entity in memory is updated first. The coroutine is launched even when there is no
     * entity.
     */
    public final void setPaused(boolean paused) {
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            entity.setPause(paused);
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPauseCoroutine(this, null));
    }

    /**
     * Without a file entity, the task always reports not paused.
     */
    public final boolean isPaused() {
        FileEntity entity = this.fileEntity;
        if (entity != null) {
            return entity.getPause();
        }
        return false;
    }
}
