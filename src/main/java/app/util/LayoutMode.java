package app.util;

import android.content.res.Configuration;

/** Whether lists lay out for a wide screen (landscape or at least 600dp wide). */
public final class LayoutMode {
    public static final LayoutMode INSTANCE = new LayoutMode();
    private LayoutMode() {
    }

    /** Reads the current screen and returns whether it is wide. */
    public final boolean current() {
        Configuration config = ResourceHelper.getContext().getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE || config.screenWidthDp >= 600;
    }
}
