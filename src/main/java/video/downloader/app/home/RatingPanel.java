package video.downloader.app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.AdManager;
import video.downloader.app.R;

/**
 * The rate-the-app panel: one view per activity, built from the current activity and reused by every
 * rating dialog (the dialog detaches it from its previous parent first).
 */
public final class RatingPanel {
    public static final RatingPanel INSTANCE = new RatingPanel();
    private View view;

    public final View getView() {
        Activity activity = AdManager.activityProvider.invoke();
        // A new activity (after a restart) gets a panel of its own.
        if (view == null || (activity != null && view.getContext() != activity)) {
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null);
        }
        return view;
    }
}
