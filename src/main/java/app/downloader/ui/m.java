package app.downloader.ui;

import androidx.fragment.app.FragmentActivity;

import com.tinypretty.downloader.service.DownloadService;

/**
 * The background work of an activity, run as a coroutine: starts the download service.
 */
public final class m extends m2.v.c.j<Object> implements m2.v.b.c<Object, Object, Object> {
    public final FragmentActivity activity;

    public m(FragmentActivity activity, Object completion) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object a(Object scope, Object continuation) {
        activity.runOnUiThread(DownloadService.Companion::start);
        return m2.p.a;
    }
}
