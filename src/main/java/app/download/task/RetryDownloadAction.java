package app.download.task;

import common.util.DownloadExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryDownloadAction extends Lambda implements Function0 {
   public final LinkExpiredNotifier notifier;
   public final i2.i.a.e task;

   public RetryDownloadAction(LinkExpiredNotifier notifier, Ref.IntRef responseCode, i2.i.a.e task, Ref.ObjectRef infoRef) {
      super(0);
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public Object invoke() {
      // Order: relabel first, then reparse the task, then tell listeners it changed.
      this.notifier.notifyExpired();
      DownloadExtensions.reparseTask(this.task);
      DownloadTaskListener.INSTANCE.getOnTaskChanged().invoke(this.task);
      return Unit.INSTANCE;
   }
}
