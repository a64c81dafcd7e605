/*
 * Lazy debug message for progress events, such as "download progress 1.5 kB/s " followed by the
 * task's string form. It reads speedText when the logger invokes it, so the message shows the
 * value at that moment.
 */
package app.download.task;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import app.download.pause.DownloadTaskInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressLogMessage extends Lambda implements Function0 {
   public final DownloadTaskInfo info;
   public final DownloadTask task;

   public ProgressLogMessage(DownloadTaskInfo info, SpeedCalculator speed, long offset, DownloadTask task) {
      super(0);
      this.info = info;
      this.task = task;
   }

   @Override
   public Object invoke() {
      StringBuilder builder = (new StringBuilder()).append("download progress ").append(this.info.speedText).append(' ');
      return builder.append(this.task).toString();
   }
}
