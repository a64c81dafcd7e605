/*
 * Sets a task's label to the link-expired status after an end with a code of 400 or more. taskEnd
 * creates it and passes it to the delayed actions, which call notifyExpired.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import app.util.ResourceHelper;

import app.download.R;
import app.download.pause.DownloadTaskInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LinkExpiredNotifier extends Lambda implements Function0 {
   public final DownloadTaskInfo info;
   public final Ref.IntRef responseCode;

   public LinkExpiredNotifier(DownloadTaskInfo info, Ref.IntRef responseCode, DownloadTask task, Ref.ObjectRef infoRef) {
      super(0);
      this.info = info;
      this.responseCode = responseCode;
   }

   @Override
   public Object invoke() {
      this.notifyExpired();
      return Unit.INSTANCE;
   }

   public final void notifyExpired() {
      // Reads responseCode and retryCount when it is called, not when it is built. Example: code
      // 404 and retryCount 2 give the expired text ":404, " followed by the retry text ":2".
      this.info.setLabel(ResourceHelper.INSTANCE.getString(R.string.status_download_link_expired) + ":" + this.responseCode.element + ", " + ResourceHelper.INSTANCE.getString(R.string.status_download_number_retry) + ":" + this.info.retryCount);
   }
}
