/*
 * Supplies the current screen size in pixels as a no-argument function. HEIGHT (kind 0) returns
 * heightPixels and WIDTH (kind 1) returns widthPixels from the display metrics of the context that
 * AppSettings gives, each after writing a debug message. The value is read again on every invoke
 * and returned boxed.
 */
package unnamed;

import com.tinypretty.downloader.config.AppSettings;
import com.tinypretty.downloader.util.DebugLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayMetricsSupplier extends Lambda implements Function0 {
   public static final DisplayMetricsSupplier HEIGHT;
   public static final DisplayMetricsSupplier WIDTH = new DisplayMetricsSupplier(1);
   public final int kind;

   static {
      HEIGHT = new DisplayMetricsSupplier(0);
   }

   public DisplayMetricsSupplier(int kind) {
      super(0);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      int pixels;
      if(kind != 0) {
         if(kind != 1) {
            // Any other kind throws NullPointerException.
            throw null;
         } else {
            DebugLog.debug(DebugMessage.deviceHolderInitRetry);
            pixels = AppSettings.context().getResources().getDisplayMetrics().widthPixels;
            return pixels;
         }
      } else {
         DebugLog.debug(DebugMessage.deviceHolderInit);
         pixels = AppSettings.context().getResources().getDisplayMetrics().heightPixels;
         return pixels;
      }
   }
}
