/*
 * Builds and shows the single download notification under one fixed id. showOngoing posts an
 * ongoing notice, with an optional progress bar, and puts the service in the foreground.
 * showFinished takes the service out of the foreground and replaces that notice with a dismissible
 * one under the same id. Both go through build, which creates the low-importance channel on first
 * use on API 26 and up.
 */
package app.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The download service's notification: one ongoing notice while downloads run (the service is
 * kept in the foreground), replaced by a finished notice when they are all done.
 */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "download";
    public static final int NOTIFICATION_ID = 1001;

    /** progress: percent 0-100, or -1 for none. */
    public void showOngoing(Service service, Intent intent, String text, int progress) {
        Notification notification = build(service, intent, text, progress, true);
        // If startForeground throws, the notice is still posted as an ordinary notification so the
        // progress stays visible.
        try {
            service.startForeground(NOTIFICATION_ID, notification);
        } catch (RuntimeException e) {
            manager(service).notify(NOTIFICATION_ID, notification);
        }
    }

    public void showFinished(Service service, Intent intent, String text) {
        try {
            // STOP_FOREGROUND_DETACH leaves the notice showing when the service leaves the
            // foreground; the notify below then replaces it under the same id.
            service.stopForeground(Service.STOP_FOREGROUND_DETACH);
        } catch (RuntimeException ignored) {
        }
        manager(service).notify(NOTIFICATION_ID, build(service, intent, text, -1, false));
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification build(Context context, Intent intent, String text, int progress, boolean ongoing) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = manager(context);
            // The channel is created only once; later calls find it and reuse it.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(ongoing ? android.R.drawable.stat_sys_download : android.R.drawable.stat_sys_download_done)
                .setContentTitle(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setOnlyAlertOnce(true);
        // Progress -1 leaves the bar out; 42, for example, shows a determinate bar at 42 of 100.
        if (progress >= 0) {
            builder.setProgress(100, progress, false);
        }
        if (intent != null) {
            // FLAG_UPDATE_CURRENT refreshes the extras of an earlier pending intent with request
            // code 0; if creating it throws, the notice simply has no tap action.
            try {
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            } catch (RuntimeException ignored) {
            }
        }
        return builder.build();
    }
}
