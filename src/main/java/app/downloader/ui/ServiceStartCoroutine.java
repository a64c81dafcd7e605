/*
 * The scope and continuation are ignored: invoke posts DownloadService.Companion.start to the
 * activity's UI thread and returns at once.
 */
package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import com.tinypretty.downloader.service.DownloadService;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The background work of an activity, run as a coroutine: starts the download service.
 */
public final class ServiceStartCoroutine extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;

    public ServiceStartCoroutine(FragmentActivity activity, Object completion) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // runOnUiThread starts the service at once when already on the UI thread, else queues it.
        activity.runOnUiThread(DownloadService.Companion::start);
        return Unit.INSTANCE;
    }
}
