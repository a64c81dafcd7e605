package app.download.task;

import common.util.DownloadExtensions;

public final class RetryDownloadAction extends m2.v.c.j implements m2.v.b.a {
   public final LinkExpiredNotifier notifier;
   public final i2.i.a.e task;

   public RetryDownloadAction(LinkExpiredNotifier notifier, m2.v.c.r responseCode, i2.i.a.e task, m2.v.c.t infoRef) {
      super(0);
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public Object invoke() {
      // Order: relabel first, then reparse the task, then tell listeners it changed.
      this.notifier.notifyExpired();
      DownloadExtensions.reparseTask(this.task);
      DownloadTaskListener.INSTANCE.getOnTaskChanged().a(this.task);
      return m2.p.a;
   }
}
