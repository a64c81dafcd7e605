package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The start work of a bound activity, run as a coroutine: on the UI thread it marks the app
 * started, which starts the download service and may show the new-app prompt, then checks the
 * rating prompt.
 */
public final class StartPromptsCoroutine extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;

    public StartPromptsCoroutine(FragmentActivity activity, Object completion) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.runOnUiThread(() -> {
            DownloaderDelegate.INSTANCE.showNewAppPrompt();
            // The rating check needs the app marked started; it runs its check once per process.
            DownloaderDelegate.INSTANCE.checkAutoShowRate();
        });
        return Unit.INSTANCE;
    }
}
