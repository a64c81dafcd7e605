package app.download.task;

public final class DownloadTaskAction extends m2.v.c.j implements m2.v.b.a {
   public final LinkExpiredNotifier notifier;
   public final i2.i.a.e task;

   public DownloadTaskAction(LinkExpiredNotifier notifier, m2.v.c.r responseCode, i2.i.a.e task, m2.v.c.t infoRef) {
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
