package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import common.util.DownloadExtensions;

public final class RetryDownloadAction extends m2.v.c.j implements m2.v.b.a {
   public final LinkExpiredNotifier notifier;
   public final DownloadTask task;

   public RetryDownloadAction(LinkExpiredNotifier notifier, m2.v.c.r responseCode, DownloadTask task, m2.v.c.t infoRef) {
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
