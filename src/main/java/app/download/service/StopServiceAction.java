/*
 * Finish action that onStartCommand installs. When reportProgress(0) invokes it, it logs and then
 * calls stopSelf on the service it captured, which stops that service.
 */
package app.download.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.LogMessageFunction;

public final class StopServiceAction extends Lambda implements Function0 {
   public final DownloadService service;
   public final int flags;

   public StopServiceAction(DownloadService service, int flags) {
      super(0);
      this.service = service;
      this.flags = flags;
   }

   @Override
   public Object invoke() {
      this.service.getLogger().logDebug(new LogMessageFunction(99, this));
      this.service.stopSelf();
      return Unit.INSTANCE;
   }
}
