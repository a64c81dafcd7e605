/*
 * Base service that refuses binding, starts a background coroutine job when created, and logs each
 * lifecycle step under the "DownloadService" tag. On destruction it pauses the MediaPlayer set
 * through setPlayer, if there is one.
 */
package app.download.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import app.ads2.Tracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

public abstract class DownloadServiceBase extends Service {
   public MediaPlayer player;
   public final Tracker logger = new Tracker("DownloadService");

   @Override
   public IBinder onBind(Intent intent) {
      this.logger.logDebug(DebugMessage.onBind);
      // Returning null means clients cannot bind; the service can only be started.
      return null;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.logger.logDebug(DebugMessage.onCreate);
      // The job runs in GlobalScope, not in a scope tied to this service, and nothing here cancels
      // it on destroy.
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCreateJob(this, null));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      MediaPlayer player = this.player;
      if (player != null) {
         String message;
         // Pauses only a playing player; otherwise it logs that playback was already paused.
         if (player.isPlaying()) {
            player.pause();
            message = "pause done";
         } else {
            message = "pause already";
         }

         this.logger.logDebug(new LogMessageFunction(100, message));
      }

      this.logger.logDebug(DebugMessage.onDestory);
   }

   public final Tracker getLogger() {
      return this.logger;
   }

   public final void setPlayer(MediaPlayer player) {
      this.player = player;
   }
}
