package app.downloader.base.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import app.ads2.Analytics;
import app.ads2.DialogHelper;
import app.downloader.ui.ImageUtils;

/**
 * Button of the new-app prompt: opens the promoted app's link ("url", else the store page of
 * "package") after the confirm of DialogHelper. Nothing happens when the server flag names neither.
 */
public final class NewAppClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final JSONObject appNew;
    public final DialogHelper dialogHelper;

    public NewAppClickListener(Activity activity, JSONObject appNew, DialogHelper dialogHelper, Activity host, ImageUtils imageUtils) {
        this.activity = activity;
        this.appNew = appNew;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = appNew.optString("url", "");
        String pkg = appNew.optString("package", "");
        if (url.isEmpty() && !pkg.isEmpty()) {
            url = "market://details?id=" + pkg;
        }
        Analytics.record$default(Analytics.INSTANCE, "app_new_click", url, false, 4);
        if (url.isEmpty() || activity == null || activity.isFinishing()) {
            return;
        }
        dialogHelper.openActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
