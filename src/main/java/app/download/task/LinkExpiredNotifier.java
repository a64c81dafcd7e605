package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import app.util.ResourceHelper;

import app.download.R;
import app.download.pause.DownloadTaskInfo;

public final class LinkExpiredNotifier extends m2.v.c.j implements m2.v.b.a {
   public final DownloadTaskInfo info;
   /**
    * Holder shared with the caller, so the code shown is whatever it holds when notifyExpired
    * runs.
    */
   public final m2.v.c.r responseCode;

   public LinkExpiredNotifier(DownloadTaskInfo info, m2.v.c.r responseCode, DownloadTask task, m2.v.c.t infoRef) {
      super(0);
      this.info = info;
      this.responseCode = responseCode;
   }

   @Override
   public Object invoke() {
      this.notifyExpired();
      return m2.p.a;
   }

   public final void notifyExpired() {
      // Produces a label like "<expired text>:403, <retry text>:2" from the response code and the
      // current retry count.
      this.info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_link_expired) + ":" + this.responseCode.a + ", " + ResourceHelper.INSTANCE.getString(R.string.status_download_number_retry) + ":" + this.info.retryCount);
   }
}
