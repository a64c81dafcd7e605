package app.downloader.ui.list;

import android.view.View;

import app.ads2.Tracker;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the pages shown through the fragment stack: a logger, a hook that binds the inflated
 * root and a hook that drops cached views when the view is destroyed.
 */
public abstract class BaseFragment extends SupportFragment {
    public Tracker eventLogger = new Tracker(getClass().getSimpleName());
    /**
     * The root given to setupList; null until a view is created.
     */
    public View rootView;

    /**
     * Keeps the inflated root, so subclasses can look views up after onCreateView.
     */
    public void setupList(View view) {
        this.rootView = view;
        eventLogger.logDebug(() -> "setupList " + view.getClass().getSimpleName());
    }

    public abstract void releaseResources();
}
