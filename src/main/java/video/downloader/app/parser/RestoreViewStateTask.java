package video.downloader.app.parser;

import android.view.View;
import kotlin.jvm.internal.Ref;

import unnamed.UiActionRunnable;

/**
 * Gives a view back the enabled state it had (UiActionRunnable 9); state.a holds that state.
 */
public final class RestoreViewStateTask {
    public final View view;
    public final Ref.BooleanRef state;

    public RestoreViewStateTask(View view, Ref.BooleanRef state) {
        this.view = view;
        this.state = state;
    }

    public void post() {
        view.post(new UiActionRunnable(9, this));
    }
}
