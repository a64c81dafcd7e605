/*
 * Lazy log message for onStartCommand. The text, such as "onStartCommand flags=0 start id=1", is
 * built only when the logger invokes it.
 */
package app.download.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartCommandLog extends Lambda implements Function0 {
   public final int flags;
   public final int startId;

   public StartCommandLog(int flags, int startId) {
      super(0);
      this.flags = flags;
      this.startId = startId;
   }

   @Override
   public Object invoke() {
      return "onStartCommand flags=" + this.flags + " start id=" + this.startId;
   }
}
