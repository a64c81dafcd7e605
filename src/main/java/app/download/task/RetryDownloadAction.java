/*
 * Delayed action that taskEnd chooses for an end with a code of 400 or more when autoReparse is
 * on. It shows the link-expired label, asks DownloadExtensions.reparseTask to rebuild the task,
 * and then tells the onTaskChanged hook.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import common.util.DownloadExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryDownloadAction extends Lambda implements Function0 {
   public final LinkExpiredNotifier notifier;
   public final DownloadTask task;

   public RetryDownloadAction(LinkExpiredNotifier notifier, Ref.IntRef responseCode, DownloadTask task, Ref.ObjectRef infoRef) {
      super(0);
      this.notifier = notifier;
      this.task = task;
   }

   @Override
   public Object invoke() {
      this.notifier.notifyExpired();
      DownloadExtensions.reparseTask(this.task);
      // Notified last, so listeners see the label set above.
      DownloadTaskListener.INSTANCE.getOnTaskChanged().invoke(this.task);
      return Unit.INSTANCE;
   }
}
