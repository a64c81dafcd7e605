/*
 * Delayed action for failures below 400, including failures with no HTTP code. It restarts the
 * task through DownloadExtensions.restartTask with the error-retry status text.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import app.util.ResourceHelper;

import app.download.R;

import common.util.DownloadExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RetryToastAction extends Lambda implements Function0 {
   public final DownloadTask task;

   public RetryToastAction(Ref.IntRef responseCode, DownloadTask task, Ref.ObjectRef infoRef) {
      super(0);
      this.task = task;
   }

   @Override
   public Object invoke() {
      DownloadExtensions.restartTask(this.task, ResourceHelper.INSTANCE.getString(R.string.status_download_error_retry));
      return Unit.INSTANCE;
   }
}
