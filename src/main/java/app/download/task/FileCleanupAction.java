/*
 * Warning callback for a file cleanup job. When invoked, it logs through FileTaskMgr's logger as
 * LogMessageFunction(111, this), passing itself so the message can read the file, the deletion
 * flag and the target kept here.
 */
package app.download.task;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.LogMessageFunction;

public final class FileCleanupAction extends Lambda implements Function0 {
   public final File file;
   public final Ref.BooleanRef deleted;
   public final Ref.ObjectRef target;

   public FileCleanupAction(File file, Ref.BooleanRef deleted, FileCleanupJob job, Ref.ObjectRef target) {
      super(0);
      this.file = file;
      this.deleted = deleted;
      this.target = target;
   }

   @Override
   public Object invoke() {
      FileTaskMgr.logger.logWarn(new LogMessageFunction(111, this));
      return Unit.INSTANCE;
   }
}
