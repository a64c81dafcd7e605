package video.downloader.app.parser;

import android.view.View;

import unnamed.UiActionRunnable;

/**
 * Enables a view later (UiActionRunnable 8), e.g. a button disabled while its action runs.
 */
public final class EnableViewTask {
    public final View view;

    public EnableViewTask(View view) {
        this.view = view;
    }

    public void postDelayed(long delayMillis) {
        view.postDelayed(new UiActionRunnable(8, this), delayMillis);
    }
}
