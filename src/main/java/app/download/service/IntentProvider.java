package app.download.service;

import android.content.Intent;

import m2.v.c.j;

/**
 * Default intent factory for DownloadService; each call returns a new, empty Intent.
 */
public final class IntentProvider extends j implements m2.v.b.a {
   public static final IntentProvider instance = new IntentProvider();

   public IntentProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new Intent();
   }
}
