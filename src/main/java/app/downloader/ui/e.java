package app.downloader.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts only the attached activity.
 */
public final class e extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public final FragmentActivity activity;

    public e(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(Activity other) {
        return other == activity;
    }
}
