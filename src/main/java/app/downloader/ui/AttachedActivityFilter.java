/*
 * A one-argument Kotlin function that returns true only for the very activity it was built with.
 */
package app.downloader.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts only the attached activity.
 */
public final class AttachedActivityFilter extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public final FragmentActivity activity;

    public AttachedActivityFilter(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Boolean invoke(Activity other) {
        // This compares identity, not equals; null or any other instance gives false.
        return other == activity;
    }
}
