/*
 * Change hook that registerAdapter installs. For each changed task it finds the adapter row
 * holding a DownloadTask with the same id and asks the adapter to redraw that row.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.DebugLogSupplier;

public final class TaskRemovalAction extends Lambda implements Function1 {
   public final MultiTypeAdapter adapter;

   public TaskRemovalAction(MultiTypeAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   @Override
   public Object invoke(Object task) {
      this.removeTask((DownloadTask) task);
      return Unit.INSTANCE;
   }

   /**
    * Removes the first adapter item whose id equals the task's id. If nothing matches, it only logs
    * and the adapter is left unchanged.
    */
   public final void removeTask(DownloadTask task) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else {
         // Stays -1 when no row matches, and the log below records that value.
         Ref.IntRef index = new Ref.IntRef();
         index.element = -1;

         int size = this.adapter.getItems().size();
         for (int i = 0; i < size; ++i) {
            Object item = this.adapter.getItems().get(i);
            // Items that are not DownloadTask instances are skipped. Ids are compared rather than
            // object identity, so a rebuilt task with the same id still matches.
            if (item instanceof DownloadTask && task.getId() == ((DownloadTask) item).getId()) {
               index.element = i;
               break;
            }
         }

         int found = index.element;
         if (found >= 0) {
            // Only the matched row is rebound; the item list itself is not changed.
            this.adapter.notifyItemChanged(found);
            return;
         }

         DownloadTaskManager.INSTANCE.getProcessLogger().logInfo(new DebugLogSupplier(37, index, task));
      }

   }
}
