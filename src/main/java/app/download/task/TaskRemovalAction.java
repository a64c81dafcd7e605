package app.download.task;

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
      this.removeTask((i2.i.a.e) task);
      return Unit.INSTANCE;
   }

   /**
    * Removes the first adapter item whose b equals the task's b. If nothing matches, it only logs
    * and the adapter is left unchanged.
    */
   public final void removeTask(i2.i.a.e task) {
      if (task == null) {
         Intrinsics.checkNotNullParameter(task, "task");
         throw null;
      } else {
         Ref.IntRef index = new Ref.IntRef();
         // -1 means no match has been found yet.
         index.element = -1;

         int size = this.adapter.getItems().size();
         for (int i = 0; i < size; ++i) {
            Object item = this.adapter.getItems().get(i);
            // Items of other types are skipped.
            if (item instanceof i2.i.a.e && task.b == ((i2.i.a.e) item).b) {
               index.element = i;
               break;
            }
         }

         int found = index.element;
         if (found >= 0) {
            this.adapter.notifyItemChanged(found);
            return;
         }

         DownloadTaskManager.INSTANCE.getProcessLogger().logInfo(new DebugLogSupplier(37, index, task));
      }

   }
}
