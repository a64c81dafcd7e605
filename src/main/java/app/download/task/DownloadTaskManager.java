/*
 * Holds process-wide download state: static maps of tasks and their infos, plus a queue of file
 * keys waiting to start. registerAdapter wires DownloadTaskListener's hooks to a list adapter.
 * startTask drains the queue and enqueues idle tasks. reparseTask builds a task for a new url and
 * carries the old breakpoint over, so the download resumes. removeByKey clears a task's entries,
 * and taskKey and fileKey build the plain concatenated string keys.
 */
package app.download.task;

import app.ads2.Analytics;
import app.ads2.Tracker;

import app.download.pause.DownloadTaskInfo;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.tinypretty.downloader.room.FileEntity;

import common.util.DownloadExtensions;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.IndexedAction;
import unnamed.DebugLogSupplier;
import unnamed.TripleAction;

public final class DownloadTaskManager {
   public static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
   /**
    * Infos are keyed by taskKey(task), while tasks are keyed by the caller's key, as removeByKey
    * shows.
    */
   public static HashMap<String, DownloadTaskInfo> taskInfos = new HashMap<>();
   public static HashMap<String, DownloadTask> tasks = new HashMap<>();
   public static final Tracker processLogger = new Tracker("process");
   /**
    * File keys of downloads to start on the next startTask call.
    */
   public static final java.util.LinkedHashSet<String> needToStartTaskInFileList = new java.util.LinkedHashSet<>();

   public final void registerAdapter(MultiTypeAdapter adapter, Function0<Unit> refreshAll) {
      if (adapter == null) {
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         throw null;
      } else if (refreshAll != null) {
         // The change hook wraps a TaskRemovalAction on this adapter and the add hook wraps
         // refreshAll; both replace any hooks set earlier.
         TaskRemovalAction removal = new TaskRemovalAction(adapter);
         DownloadTaskListener.INSTANCE.setOnTaskChanged(new IndexedAction(0, removal));
         DownloadTaskListener.INSTANCE.setOnTaskAdded(new IndexedAction(1, refreshAll));
      } else {
         Intrinsics.checkNotNullParameter(refreshAll, "refreshAll");
         throw null;
      }
   }

   public final Tracker getProcessLogger() {
      return processLogger;
   }

   public final String taskKey(DownloadTask task) {
      // Example: url "u" and id 5 give "u5"; no separator is inserted.
      return task.getUrl() + task.getId();
   }

   public final String fileKey(FileEntity fileInfo) {
      if (fileInfo == null) {
         Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
         throw null;
      } else {
         // Concatenates filename, url, directory and website without separators; startTask matches
         // queued keys against this value.
         return fileInfo.getFilename() + fileInfo.getUrl() + fileInfo.getDirectory() + fileInfo.getWebsite();
      }
   }

   public final DownloadTask reparseTask(FileEntity fileInfo, DownloadTask oldTask) {
      if (fileInfo == null) {
         Intrinsics.checkNotNullParameter(fileInfo, "mFileInfo");
         throw null;
      } else if (oldTask == null) {
         Intrinsics.checkNotNullParameter(oldTask, "oldTask");
         throw null;
      } else {
         BreakpointStore store = OkDownload.with().breakpointStore();
         Ref.ObjectRef oldInfo = new Ref.ObjectRef<>();
         // Breakpoint info of the old task, or null if it never stored one; held in a Ref for the
         // logging task below.
         oldInfo.element = store.get(oldTask.getId());
         Ref.ObjectRef newTask = new Ref.ObjectRef<>();
         newTask.element = DownloadExtensions.toTask(fileInfo);
         // Clears the paused flag so that progress events do not cancel the new task.
         DownloadExtensions.info(DownloadExtensions.toTask(fileInfo)).setPaused(false);
         Analytics.executor.execute(new TripleAction(8, oldInfo, newTask, fileInfo));

         try {
            BreakpointInfo info = (BreakpointInfo) oldInfo.element;
            if (info != null) {
               // move the old breakpoint info over to the new task with the new url
               BreakpointInfo copied = info.copyWithReplaceIdAndUrl(((DownloadTask) newTask.element).getId(), fileInfo.getUrl());
               // The expired link's failed check may have marked the info chunked, which would
               // count the new task as completed; the copy resumes from the old offset instead.
               copied.setChunked(false);
               // Creates a store record for the new task, overwrites it with the copied info, and
               // only then drops the old id, so the new task resumes from the old offset.
               store.createAndInsert((DownloadTask) newTask.element);
               store.update(copied);
               store.remove(oldTask.getId());
            }
         } catch (Exception e) {
            // A failure while copying is only logged, and the new task is still returned.
            Analytics.executor.logError("createReparseTask", e.getMessage());
         }

         return (DownloadTask) newTask.element;
      }
   }

   /**
    * Starts the queued downloads: each key still in the downloading list whose entity is neither
    * paused nor done, and whose task is idle, is enqueued (resuming from its breakpoint).
    */
   public final void startTask() {
      java.util.ArrayList<String> keys;
      // Snapshot and clear happen under the lock, so keys added while the loop runs wait for the
      // next call instead of being lost or handled twice.
      synchronized (needToStartTaskInFileList) {
         keys = new java.util.ArrayList<>(needToStartTaskInFileList);
         needToStartTaskInFileList.clear();
      }
      for (String key : keys) {
         FileEntity entity = null;
         // Linear search of the downloading list for the entity whose fileKey matches; a key with
         // no match is dropped.
         for (FileEntity k : FileTaskMgr.INSTANCE.getDownloadingList()) {
            if (key.equals(fileKey(k))) {
               entity = k;
               break;
            }
         }
         // Paused or finished entities are skipped, and their keys are already gone from the
         // queue.
         if (entity == null || entity.getPause() || entity.getDone()) {
            continue;
         }
         DownloadTask task = DownloadExtensions.toTask(entity);
         DownloadTaskInfo info = DownloadExtensions.info(task).refreshStatus();
         Ref.BooleanRef idle = new Ref.BooleanRef();
         // Only IDLE or UNKNOWN counts as startable, so a task that is already running or pending
         // is not enqueued a second time.
         idle.element = info.status == StatusUtil.Status.IDLE || info.status == StatusUtil.Status.UNKNOWN;
         processLogger.logDebug(new app.downloader.ui.TaskStatusLogger(info, idle, task, !idle.element, "startTask", idle.element, false));
         if (idle.element) {
            DownloadExtensions.startTask(task, "startTask", true);
         }
      }
   }

   public final void removeByKey(String key) {
      if (key == null) {
         Intrinsics.checkNotNullParameter(key, "computeKey");
         throw null;
      } else {
         DownloadTask task = tasks.get(key);
         String infoKey;
         // With no stored task, the info key falls back to an empty string.
         if (task == null || (infoKey = INSTANCE.taskKey(task)) == null) {
            infoKey = "";
         }

         Ref.BooleanRef hadInfo = new Ref.BooleanRef();
         // Presence flags are captured before the entries are cleared, for the log line below.
         hadInfo.element = taskInfos.get(infoKey) != null;
         Ref.BooleanRef hadTask = new Ref.BooleanRef();
         hadTask.element = tasks.get(key) != null;
         // Stores null under both keys instead of removing them; get returns null afterwards in
         // either case.
         taskInfos.put(infoKey, null);
         tasks.put(key, null);
         processLogger.logDebug(new DebugLogSupplier(38, hadInfo, hadTask));
      }

   }
}
