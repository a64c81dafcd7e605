/*
 * Static accessor object exposed as DownloadService.companion. It reads and replaces the
 * finishAction and intentFactory hooks that all DownloadService instances share.
 */
package app.download.service;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHooks {
   public ServiceHooks(DefaultConstructorMarker marker) {
   }

   public final Function0<Unit> getFinishAction() {
      return DownloadService.finishAction;
   }

   /**
    * Null is rejected with an exception, so this setter never stores a null hook for
    * reportProgress to invoke.
    */
   public final void setFinishAction(Function0<Unit> action) {
      if (action != null) {
         DownloadService.finishAction = action;
      } else {
         Intrinsics.checkNotNullParameter(action, "<set-?>");
         throw null;
      }
   }

   public final void setIntentFactory(Function0<? extends Intent> factory) {
      if (factory != null) {
         DownloadService.intentFactory = factory;
      } else {
         Intrinsics.checkNotNullParameter(factory, "<set-?>");
         throw null;
      }
   }
}
