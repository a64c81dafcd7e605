package video.downloader.app.parser;

import android.view.View;

import unnamed.UiActionRunnable;

/**
 * Sets a view's enabled state from state.a (UiActionRunnable 10).
 */
public final class ResetViewStateTask {
    public final View view;
    public final m2.v.c.p state;

    public ResetViewStateTask(View view, m2.v.c.p state) {
        this.view = view;
        this.state = state;
    }

    public void post() {
        view.post(new UiActionRunnable(10, this));
    }
}
