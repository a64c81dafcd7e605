package app.downloader.ui;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The extra view of the open-app dialog: an ad container when the ad network has a native ad
 * ready. The ad network here is a stand-in that has none, so there is no extra view.
 */
public final class n extends m2.v.c.j<ViewGroup> implements m2.v.b.c<Activity, Boolean, ViewGroup> {
    public static final n b_3 = new n();

    public n() {
        super(2);
    }

    @Override
    public ViewGroup a(Activity activity, Boolean big) {
        return null;
    }
}
