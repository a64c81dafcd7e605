package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Registered for the bound activity: when the registry fires, the activity's home list reloads.
 */
public final class g extends m2.v.c.j<kotlin.Unit> implements m2.v.b.a<kotlin.Unit> {
    public final FragmentActivity activity;

    public g(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(DownloaderDelegate.INSTANCE::refreshFragment);
        }
        return m2.p.a;
    }
}
