package app.browser.core.ui.drawer;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.browser.core.R;
import unnamed.UiActionRunnable;

/**
 * The browser screen's drawer (the download home sits in it): finds the views once and locks or
 * unlocks the drawer (UiActionRunnable 1 unlocks, 2 locks it closed).
 */
public final class DrawerController {
    private final Activity activity;
    private final SparseArray<View> views = new SparseArray<>();

    public DrawerController(Activity activity) {
        this.activity = activity;
    }

    public View findCachedViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = activity.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    /** The drawer child of the DrawerLayout: the child with a layout gravity. */
    public View drawerView() {
        DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(R.id.drawer_layout);
        if (drawerLayout == null) {
            return null;
        }
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0) {
                return child;
            }
        }
        return null;
    }

    public void unlockDrawer() {
        if (drawerView() != null) {
            new UiActionRunnable(1, this).run();
        }
    }

    public void lockDrawerClosed() {
        if (drawerView() != null) {
            new UiActionRunnable(2, this).run();
        }
    }
}
