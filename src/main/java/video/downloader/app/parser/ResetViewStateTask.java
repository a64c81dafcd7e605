/*
 * Holds a view and a shared boolean holder. post() queues UiActionRunnable 10 on the view's own
 * message queue, so the change runs later on the view's UI thread.
 */
package video.downloader.app.parser;

import android.view.View;
import kotlin.jvm.internal.Ref;

import unnamed.UiActionRunnable;

/**
 * Sets a view's enabled state from state.a (UiActionRunnable 10).
 */
public final class ResetViewStateTask {
    public final View view;
    public final Ref.BooleanRef state;

    public ResetViewStateTask(View view, Ref.BooleanRef state) {
        this.view = view;
        this.state = state;
    }

    public void post() {
        view.post(new UiActionRunnable(10, this));
    }
}
