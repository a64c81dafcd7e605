package app.downloader.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Accepts only the attached activity.
 */
public final class e extends m2.v.c.j<Boolean> implements m2.v.b.b<Activity, Boolean> {
    public final FragmentActivity activity;

    public e(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean a(Activity other) {
        return other == activity;
    }
}
