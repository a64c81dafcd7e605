/*
 * Delayed action that taskEnd chooses for a response of 400 or higher when automatic reparsing is
 * off. It rewrites the task's label to the link-expired text and tells the onTaskChanged hook,
 * without restarting the download.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DownloadTaskAction extends Lambda implements Function0 {
   public final LinkExpiredNotifier notifier;
   public final DownloadTask task;

   public DownloadTaskAction(LinkExpiredNotifier notifier, Ref.IntRef responseCode, DownloadTask task, Ref.ObjectRef infoRef) {
      super(0);
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public Object invoke() {
      this.notifier.notifyExpired();
      DownloadTaskListener.INSTANCE.getOnTaskChanged().invoke(this.task);
      return Unit.INSTANCE;
   }
}
