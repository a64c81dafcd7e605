package app.download.task;

import app.download.pause.DownloadTaskInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log text is "download progress <speed> <task>". The speed and offset arguments are accepted but
 * not stored.
 */
public final class ProgressLogMessage extends Lambda implements Function0 {
   public final DownloadTaskInfo info;
   public final i2.i.a.e task;

   public ProgressLogMessage(DownloadTaskInfo info, i2.i.a.h speed, long offset, i2.i.a.e task) {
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
