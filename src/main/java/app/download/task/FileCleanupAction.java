package app.download.task;

import java.io.File;

import unnamed.LogMessageFunction;

public final class FileCleanupAction extends m2.v.c.j implements m2.v.b.a {
   public final File file;
   public final m2.v.c.p deleted;
   public final m2.v.c.t target;

   public FileCleanupAction(File file, m2.v.c.p deleted, FileCleanupJob job, m2.v.c.t target) {
      super(0);
      this.file = file;
      this.deleted = deleted;
      this.target = target;
   }

   @Override
   public Object invoke() {
      // Only logs a warning with this object as the payload. It deletes nothing itself.
      FileTaskMgr.logger.logWarn(new LogMessageFunction(111, this));
      return m2.p.a;
   }
}
