/*
 * Default intent factory for DownloadService: each call returns a new, empty Intent for a
 * notification.
 */
package app.download.service;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentProvider extends Lambda implements Function0 {
   public static final IntentProvider instance = new IntentProvider();

   public IntentProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new Intent();
   }
}
