package app.download.task;

import com.liulishuo.okdownload.DownloadTask;

public final class DownloadTaskAction extends m2.v.c.j implements m2.v.b.a {
   public final LinkExpiredNotifier notifier;
   public final DownloadTask task;

   public DownloadTaskAction(LinkExpiredNotifier notifier, m2.v.c.r responseCode, DownloadTask task, m2.v.c.t infoRef) {
      super(0);
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public Object invoke() {
      // Like RetryDownloadAction but without reparsing: it only relabels and notifies listeners.
      this.notifier.notifyExpired();
      DownloadTaskListener.INSTANCE.getOnTaskChanged().a(this.task);
      return m2.p.a;
   }
}
