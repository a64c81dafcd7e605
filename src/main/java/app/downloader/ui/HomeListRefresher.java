package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Registered for the bound activity: when the registry fires, the activity's home list reloads.
 */
public final class HomeListRefresher extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final FragmentActivity activity;

    public HomeListRefresher(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(DownloaderDelegate.INSTANCE::refreshFragment);
        }
        return Unit.INSTANCE;
    }
}
