package video.downloader.app.parser;

import android.view.View;

import unnamed.UiActionRunnable;

/**
 * Gives a view back the enabled state it had (UiActionRunnable 9); state.a holds that state.
 */
public final class RestoreViewStateTask {
    public final View view;
    public final m2.v.c.p state;

    public RestoreViewStateTask(View view, m2.v.c.p state) {
        this.view = view;
        this.state = state;
    }

    public void post() {
        view.post(new UiActionRunnable(9, this));
    }
}
