package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import unnamed.DebugLogSupplier;

public final class TaskRemovalAction extends m2.v.c.j implements m2.v.b.b {
   public final o2.a.a.d adapter;

   public TaskRemovalAction(o2.a.a.d adapter) {
      super(1);
      this.adapter = adapter;
   }

   @Override
   public Object a(Object task) {
      this.removeTask((DownloadTask) task);
      return m2.p.a;
   }

   /**
    * Removes the first adapter item whose id equals the task's id. If nothing matches, it only logs
    * and the adapter is left unchanged.
    */
   public final void removeTask(DownloadTask task) {
      if (task == null) {
         h2.q.a.a("task");
         throw null;
      } else {
         m2.v.c.r index = new m2.v.c.r();
         // -1 means no match has been found yet.
         index.a = -1;

         int size = this.adapter.c_3.size();
         for (int i = 0; i < size; ++i) {
            Object item = this.adapter.c_3.get(i);
            // Items of other types are skipped.
            if (item instanceof DownloadTask && task.getId() == ((DownloadTask) item).getId()) {
               index.a = i;
               break;
            }
         }

         int found = index.a;
         if (found >= 0) {
            this.adapter.c(found);
            return;
         }

         DownloadTaskManager.INSTANCE.getProcessLogger().logInfo(new DebugLogSupplier(37, index, task));
      }

   }
}
