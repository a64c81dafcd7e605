package app.download.service;

import android.content.Intent;

import m2.p;

public final class ServiceHooks {
   public ServiceHooks(m2.v.c.f marker) {
   }

   public final m2.v.b.a<p> getFinishAction() {
      return DownloadService.finishAction;
   }

   /**
    * Replaces the action DownloadService runs when no downloads remain. A null action is rejected
    * by throwing.
    */
   public final void setFinishAction(m2.v.b.a<p> action) {
      if (action != null) {
         DownloadService.finishAction = action;
      } else {
         h2.q.a.a("<set-?>");
         throw null;
      }
   }

   /**
    * A null factory is rejected. The factory's Intent is passed to every notification the service
    * shows.
    */
   public final void setIntentFactory(m2.v.b.a<? extends Intent> factory) {
      if (factory != null) {
         DownloadService.intentFactory = factory;
      } else {
         h2.q.a.a("<set-?>");
         throw null;
      }
   }
}
