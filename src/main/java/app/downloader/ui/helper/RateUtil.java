/*
 * Takes the fragment's activity and gives up if there is none or it is finishing; otherwise it
 * posts a UiActionRunnable that holds the activity to run on the UI thread.
 */
package app.downloader.ui.helper;

import android.app.Activity;

import app.home.list.HomeFragment;
import kotlin.jvm.internal.Ref;
import unnamed.UiActionRunnable;

/** Shows the rate-the-app dialog over the home fragment's activity, on the UI thread. */
public final class RateUtil {
    public static final RateUtil INSTANCE = new RateUtil();

    private RateUtil() {
    }

    public final void show(HomeFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The activity reaches the runnable through a Ref.ObjectRef holder.
        Ref.ObjectRef<Activity> activityRef = new Ref.ObjectRef<>();
        activityRef.element = activity;
        activity.runOnUiThread(new UiActionRunnable(12, activityRef));
    }
}
