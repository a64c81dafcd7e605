package app.download.service;

import m2.p;
import m2.v.c.j;

import unnamed.LogMessageFunction;

/**
 * Finish action installed by each onStartCommand. Running it logs, then stops this service.
 */
public final class StopServiceAction extends j implements m2.v.b.a {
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
      return p.a;
   }
}
