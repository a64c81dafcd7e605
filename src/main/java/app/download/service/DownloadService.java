/*
 * Runs the download service's notification and stop logic on top of DownloadServiceBase.
 * reportProgress shows an ongoing notification while downloads remain, and at zero it shows a
 * finished notification and then runs finishAction. finishAction is a static hook that the
 * lifecycle swaps: onCreate installs one action, each onStartCommand replaces it with a
 * StopServiceAction that stops this service, and onDestroy installs another. Because the hooks are
 * static, all instances and ServiceHooks share them.
 */
package app.download.service;

import android.content.Intent;
import android.os.Build;

import app.download.notification.NotificationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DebugMessage;
import unnamed.DownloadErrorCode;
import unnamed.DispatchLambda;
import unnamed.IntLogMessage;
import unnamed.LogMessageFunction;

public abstract class DownloadService extends DownloadServiceBase {
   public static final ServiceHooks companion = new ServiceHooks(null);
   /**
    * Static factory for the Intent passed to every notification; ServiceHooks.setIntentFactory can
    * replace it.
    */
   public static Function0<? extends Intent> intentFactory = IntentProvider.instance;
   public static Function0<Unit> finishAction = DownloadErrorCode.NO_OP_FINISH;
   public NotificationHelper notifier = new NotificationHelper();

   /**
    * Example: count 3 shows "3 downloading". Count 0 or a negative count shows the completion text
    * and then runs whichever finishAction the lifecycle installed last.
    */
   public final void reportProgress(int count) {
      if (count > 0) {
         this.notifier.showOngoing(this, intentFactory.invoke(), count + " downloading", -1);
      } else {
         this.notifier.showFinished(this, intentFactory.invoke(), "download task all complete");
         finishAction.invoke();
      }

   }

   public final void startForegroundNotification() {
      // Only on API 26 and above; lower levels get no notification from this method.
      if (Build.VERSION.SDK_INT >= 26) {
         this.getLogger().logDebug(new LogMessageFunction(98, this));
         this.notifier.showOngoing(this, intentFactory.invoke(), "Running", -1);
      }

   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      this.logger.logDebug(new StartCommandLog(flags, startId));
      this.startForegroundNotification();
      this.getLogger().logDebug(new IntLogMessage(5, flags));
      // Every start command replaces the action, so the latest start decides what
      // reportProgress(0) runs.
      finishAction = new StopServiceAction(this, flags);
      // 1 is Service.START_STICKY.
      return 1;
   }

   @Override
   public void onCreate() {
      // Posts the notification before super.onCreate launches its background job.
      this.startForegroundNotification();
      this.getLogger().logDebug(DebugMessage.serviceOnCreate);
      super.onCreate();
      finishAction = (Function0) new DispatchLambda(16, this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      finishAction = DownloadErrorCode.DESTROYED_FINISH;
   }
}
