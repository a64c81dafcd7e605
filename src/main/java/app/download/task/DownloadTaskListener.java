/*
 * Receives OkDownload callbacks for every task and turns them into updates of the task's
 * DownloadTaskInfo: label, speed text, retry count, and paused and aborted flags. Each update is
 * followed by a call to the shared onTaskChanged hook, which registerAdapter points at the list
 * UI. taskEnd is where the outcome is decided: completed tasks go to FileTaskMgr.finishTask,
 * paused or exhausted tasks stop, and other failures schedule a retry, a reparse or an expired
 * notice three seconds later. Progress callbacks enforce pausing by cancelling any task whose info
 * is marked paused.
 */
package app.download.task;

import app.ads2.DelayedTaskCoroutine;
import app.ads2.Tracker;
import app.util.ResourceHelper;

import app.download.DownloaderConfig;
import app.download.R;
import app.download.pause.DownloadTaskInfo;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.tinypretty.downloader.room.FileEntity;

import common.util.DownloadExtensions;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.DownloadErrorCode;
import unnamed.DispatchLambda;
import unnamed.LogMessageFunction;
import unnamed.NullCheckedConsumer;
import unnamed.TripleAction;

/**
 * Single shared instance. The hooks below are static, so callbacks for every task reach the same
 * two listeners.
 */
public final class DownloadTaskListener extends DownloadListener4WithSpeed {
   public static final DownloadTaskListener INSTANCE = new DownloadTaskListener();
   public static final Tracker logger = new Tracker("DownloadListener");
   /**
    * Hooks called with a task when it is added or its state changes. They hold the
    * NullCheckedConsumer defaults until setOnTaskAdded or setOnTaskChanged replaces them.
    */
   public static Function1<? super DownloadTask, Unit> onTaskAdded = NullCheckedConsumer.FIRST;
   public static Function1<? super DownloadTask, Unit> onTaskChanged = NullCheckedConsumer.SECOND;

   public final Tracker getLogger() {
      return logger;
   }

   public final Function1<DownloadTask, Unit> getOnTaskAdded() {
      return (Function1<DownloadTask, Unit>) onTaskAdded;
   }

   public final Function1<DownloadTask, Unit> getOnTaskChanged() {
      return (Function1<DownloadTask, Unit>) onTaskChanged;
   }

   /**
    * Only checks its arguments; block completion changes no state here.
    */
   @Override
   public void blockEnd(DownloadTask task, int blockIndex, BlockInfo block, SpeedCalculator blockSpeed) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else {
         if (blockSpeed == null) {
            Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
            throw null;
         }
      }
   }

   /**
    * Logs the connection result. A null header map throws, although the headers are not used
    * otherwise.
    */
   @Override
   public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (responseHeaderFields != null) {
         logger.logDebug(new LogMessageFunction(106, task));
      } else {
         Intrinsics.checkNotNullParameter(responseHeaderFields, "responseHeaderFields");
         throw null;
      }
   }

   @Override
   public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (requestHeaderFields != null) {
         logger.logDebug(new LogMessageFunction(107, task));
      } else {
         Intrinsics.checkNotNullParameter(requestHeaderFields, "requestHeaderFields");
         throw null;
      }
   }

   @Override
   public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (info == null) {
         Intrinsics.checkNotNullParameter(info, "info");
         throw null;
      } else if (model != null) {
         // fromBreakpoint picks the label: resuming from an existing breakpoint shows the resume
         // text, and a fresh download shows the start text.
         DownloadExtensions.info(task).setLabel(ResourceHelper.INSTANCE.getString(fromBreakpoint ? R.string.status_download_ready_resume : R.string.status_download_ready_start));
         logger.logDebug(new LogMessageFunction(108, task));
         onTaskChanged.invoke(task);
      } else {
         Intrinsics.checkNotNullParameter(model, "model");
         throw null;
      }
   }

   @Override
   public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (taskSpeed == null) {
         Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
         throw null;
      } else {
         DownloadTaskInfo info = DownloadExtensions.info(task);
         if (info != null) {
            // Example: 1500 bytes per second gives speedText "1.5 kB/s", because the true flag
            // selects 1000-based units.
            long bytesPerSecond = taskSpeed.getInstantBytesPerSecondAndFlush();
            info.speedText = String.valueOf(Util.humanReadableBytes(bytesPerSecond, true) + "/s");
            // Real progress resets retryCount, so the maxRetries limit in taskEnd counts only the
            // failures since the last progress, not all failures over the task's life.
            if (bytesPerSecond > 0L && currentOffset > 0L) {
               info.retryCount = 0;
            }

            // A task marked paused gets task.cancel() on every progress event until it stops reporting.
            if (info.isPaused()) {
               task.cancel();
            }

            logger.logDebug(new ProgressLogMessage(info, taskSpeed, currentOffset, task));
         }

         // Runs even when the task has no info, so listeners still receive the event.
         onTaskChanged.invoke(task);
      }
   }

   @Override
   public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (blockSpeed != null) {
         // Same pause enforcement as in progress, applied per block.
         if (DownloadExtensions.info(task).isPaused()) {
            task.cancel();
         }

         logger.logDebug(new LogMessageFunction(109, task));
         // Keeps the latest offset for each block index; a later event for the same block
         // overwrites the earlier value.
         DownloadExtensions.info(task).progressMap.put(blockIndex, currentBlockOffset);
         onTaskChanged.invoke(task);
      } else {
         Intrinsics.checkNotNullParameter(blockSpeed, "blockSpeed");
         throw null;
      }
   }

   /**
    * Sends events only when the website is not blank and isWebUrl. Any exception is
    * swallowed, so reporting never interrupts a download callback.
    */
   public final void logWatchEvent(String event, DownloadTask task, boolean isError) {
      if (event == null) {
         Intrinsics.checkNotNullParameter(event, "event");
         throw null;
      } else if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else {
         try {
            FileEntity entity = DownloadExtensions.info(task).fileEntity;
            String website;
            // A missing entity or website becomes an empty string, which the blank check below
            // skips, so downloads without a website are never reported.
            if (entity == null || (website = entity.getWebsite()) == null) {
               website = "";
            }

            if (!StringsKt.isBlank(website) && DownloadExtensions.isWebUrl(website)) {
               String host = DownloadExtensions.hostOf(website);
               Tracker.recordMap$default(logger, "watch",
                       MapsKt.mapOf(new Pair[]{new Pair("type", event), new Pair("host", host), new Pair("url", website)}),
                       false, 4);
               // Error events are also sent as "watch_error" with the event appended to host and
               // url. For example, host "h" and event "error404" become "h_error404".
               if (isError) {
                  Tracker.recordMap$default(logger, "watch_error",
                          MapsKt.mapOf(new Pair[]{new Pair("type", event), new Pair("host", host + "_" + event),
                          new Pair("url", website + "_" + event)}), false, 4);
               }
            }
         } catch (Exception ignored) {
            // event reporting failures are ignored
         }
      }
   }

   public final void setOnTaskAdded(Function1<? super DownloadTask, Unit> action) {
      if (action != null) {
         onTaskAdded = action;
      } else {
         Intrinsics.checkNotNullParameter(action, "<set-?>");
         throw null;
      }
   }

   public final void setOnTaskChanged(Function1<? super DownloadTask, Unit> action) {
      if (action != null) {
         onTaskChanged = action;
      } else {
         Intrinsics.checkNotNullParameter(action, "<set-?>");
         throw null;
      }
   }

   @Override
   public void taskStart(DownloadTask task) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else {
         DownloadTaskInfo info = DownloadExtensions.info(task);
         // A restarted task is no longer marked aborted, even if an earlier 4xx end set the flag.
         info.aborted = false;
         info.speedText = "starting";
         onTaskChanged.invoke(task);
         // Reported before the debug log; skipped for sources that are not web URLs.
         this.logWatchEvent("start", task, false);
         logger.logDebug(new LogMessageFunction(110, task));
      }
   }

   @Override
   public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else if (cause == null) {
         Intrinsics.checkNotNullParameter(cause, "cause");
         throw null;
      } else if (taskSpeed == null) {
         Intrinsics.checkNotNullParameter(taskSpeed, "taskSpeed");
         throw null;
      }

      logger.logDebug(new TripleAction(6, cause, realCause, task));
      // Default follow-up for every end except completion; the completed branch swaps it for
      // COMPLETED_ACTION.
      Function0 afterEnd = new DispatchLambda(19, task);
      // Held in a Ref so the retry actions built below share the same info object.
      Ref.ObjectRef infoRef = new Ref.ObjectRef<>();
      infoRef.element = DownloadExtensions.info(task);
      if (cause == EndCause.COMPLETED) {
         this.logWatchEvent("succeed", task, false);
         // The DispatchLambda is passed to finishTask as its callback; FileTaskMgr decides when it
         // runs.
         FileTaskMgr.INSTANCE.finishTask(task, new DispatchLambda(17, task));
         afterEnd = DownloadErrorCode.COMPLETED_ACTION;
      } else {
         DownloadTaskInfo info = (DownloadTaskInfo) infoRef.element;
         // Checked first because a user pause ends the task through task.cancel(), and that end
         // must not count as a failure or trigger a retry.
         if (info.isPaused()) {
            this.logWatchEvent("pause", task, false);
            info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_pause));
         } else if (info.retryCount >= info.maxRetries) {
            this.logWatchEvent("try too much time", task, false);
            info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_fail_times) + " : " + info.maxRetries);
            info.setPaused(true);
         } else if (cause == EndCause.SAME_TASK_BUSY) {
            info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_busy));
         } else if (cause == EndCause.PRE_ALLOCATE_FAILED) {
            this.logWatchEvent("allocate_failed", task, true);
            info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_allocate_fail));
         } else if (cause != EndCause.FILE_BUSY) {
            Ref.IntRef responseCode = new Ref.IntRef();
            responseCode.element = 0;
            // Only a ServerCanceledException carries an HTTP code. Other failures, such as network
            // errors, keep 0 and fall into the plain-retry branch.
            if (realCause instanceof ServerCanceledException) {
               responseCode.element = ((ServerCanceledException) realCause).getResponseCode();
            }

            INSTANCE.logWatchEvent("error" + responseCode.element, task, true);
            Ref.ObjectRef retryAction = new Ref.ObjectRef<>();
            retryAction.element = DownloadErrorCode.NO_RETRY_ACTION;
            // Incremented before the labels and actions below read it, so the first failure shows
            // retry count 1.
            info.retryCount++;
            // A code of 400 or more is treated as an expired link: the task is aborted and paused,
            // so no plain restart happens. With autoReparse on, the delayed action reparses the
            // link; otherwise it only updates the label and notifies listeners. Example: 403 with
            // retryCount 1 gives the link-expired text ":403" followed by the retry text ":1".
            if (responseCode.element >= 400) {
               info.aborted = true;
               info.setPaused(true);
               LinkExpiredNotifier notifier = new LinkExpiredNotifier(info, responseCode, task, infoRef);
               retryAction.element = DownloaderConfig.instance.autoReparse() ? new RetryDownloadAction(notifier, responseCode, task, infoRef) : new DownloadTaskAction(notifier, responseCode, task, infoRef);
            } else {
               // Example: a failure with code 0 on the second attempt gives the fail text " 0, "
               // followed by the retry text ":2", and RetryToastAction then restarts the task.
               info.aborted = false;
               info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_fail) + " " + responseCode.element + ", "
                       + ResourceHelper.INSTANCE.getString(R.string.status_download_number_retry) + ":" + info.retryCount);
               retryAction.element = new RetryToastAction(responseCode, task, infoRef);
            }

            // run the chosen retry action after a 3 second delay
            DispatchLambda delayed = new DispatchLambda(18, retryAction);
            // Launched in GlobalScope, so the delay runs apart from this callback, and the chosen
            // action runs once when it ends.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedTaskCoroutine(DownloadErrorCode.DELAY_ACTION, 3000L, delayed, null));
         } else {
            // FILE_BUSY only changes the label to the file-busy text; nothing is retried.
            info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_file_busy));
         }
      }

      // Runs for every cause. Completion uses COMPLETED_ACTION instead of the DispatchLambda(19,
      // task) default.
      afterEnd.invoke();
      // A second log entry, written after the follow-up action has run.
      logger.logDebug(new TripleAction(7, cause, realCause, task));
   }
}
