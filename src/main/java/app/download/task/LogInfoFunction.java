/*
 * Two-argument logging callback that forwards an info string and a flag to FileTaskMgr's debug
 * logger as a LogInfoMessage.
 */
package app.download.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LogInfoMessage;

public final class LogInfoFunction extends Lambda implements Function2 {
   public static final LogInfoFunction INSTANCE = new LogInfoFunction();

   public LogInfoFunction() {
      super(2);
   }

   public final void log(String info, boolean flag) {
      if (info != null) {
         FileTaskMgr.logger.logDebug(new LogInfoMessage(1, info, flag));
      } else {
         Intrinsics.checkNotNullParameter(info, "info");
         throw null;
      }
   }

   @Override
   public Object invoke(Object info, Object flag) {
      // Unboxes the arguments: a first argument that is not a String, or a flag that is null or
      // not a Boolean, throws instead of logging.
      this.log((String) info, ((Boolean) flag).booleanValue());
      return Unit.INSTANCE;
   }
}
