package app.download.task;

import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.DebugLogSupplier;

public final class TaskRemovalAction extends m2.v.c.j implements m2.v.b.b {
   public final MultiTypeAdapter adapter;

   public TaskRemovalAction(MultiTypeAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   @Override
   public Object a(Object task) {
      this.removeTask((i2.i.a.e) task);
      return m2.p.a;
   }

   /**
    * Removes the first adapter item whose b equals the task's b. If nothing matches, it only logs
    * and the adapter is left unchanged.
    */
   public final void removeTask(i2.i.a.e task) {
      if (task == null) {
         h2.q.a.a("task");
         throw null;
      } else {
         m2.v.c.r index = new m2.v.c.r();
         // -1 means no match has been found yet.
         index.a = -1;

         int size = this.adapter.getItems().size();
         for (int i = 0; i < size; ++i) {
            Object item = this.adapter.getItems().get(i);
            // Items of other types are skipped.
            if (item instanceof i2.i.a.e && task.b == ((i2.i.a.e) item).b) {
               index.a = i;
               break;
            }
         }

         int found = index.a;
         if (found >= 0) {
            this.adapter.notifyItemChanged(found);
            return;
         }

         DownloadTaskManager.INSTANCE.getProcessLogger().logInfo(new DebugLogSupplier(37, index, task));
      }

   }
}
