package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import app.util.ResourceHelper;

import app.download.R;

import common.util.DownloadExtensions;

public final class RetryToastAction extends m2.v.c.j implements m2.v.b.a {
   public final DownloadTask task;

   public RetryToastAction(m2.v.c.r responseCode, DownloadTask task, m2.v.c.t infoRef) {
      super(0);
      this.task = task;
   }

   @Override
   public Object invoke() {
      // Restarts the same task and shows the error-retry status text.
      DownloadExtensions.restartTask(this.task, ResourceHelper.INSTANCE.getString(R.string.status_download_error_retry));
      return m2.p.a;
   }
}
