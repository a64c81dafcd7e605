/*
 * Packs many small UI steps into one Runnable selected by action, casting target to whatever that
 * step needs. The steps are: opening the current browser URL in the downloader, unlocking or
 * locking the drawer, scrolling home or list views to saved positions, invoking a stored
 * Function0, enabling views or restoring a saved enabled state, building and showing the rating
 * dialog, and replacing a file list's rows. The rating dialog's buttons are wired to
 * PromptClickHandler ids 6 to 9, so the behaviour of those buttons lives in that class.
 */
package unnamed;

import acr.browser.lightning.MainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.browser.core.ui.drawer.DrawerController;

import app.downloader.ui.DownloaderDelegate;
import video.downloader.app.R;
import video.downloader.app.home.RatingPanel;
import app.home.list.ClipboardWatcher;
import app.home.list.DismissProgressAction;
import app.home.list.FileListFragment;
import app.home.list.HomeFragment;
import app.home.list.PostRefreshAction;
import app.home.list.StartThreadAction;
import video.downloader.app.parser.EnableViewTask;
import video.downloader.app.parser.ResetViewStateTask;
import video.downloader.app.parser.RestoreViewStateTask;
import app.ads2.DialogHelper;
import app.util.ResourceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UiActionRunnable implements Runnable {

    public final int action;

    public final Object target;

    /** Second value for the actions that need one (13: the list to show). */
    public final Object extra;

    /**
     * Two-argument form for actions that need only target. It leaves extra null, which suits every
     * action except 13.
     */
    public UiActionRunnable(int action, Object obj) {
        this(action, obj, null);
    }

    public UiActionRunnable(int action, Object obj, Object extra) {
        this.action = action;
        this.target = obj;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DownloaderDelegate.INSTANCE.openUrl(MainActivity.getCurrentUrl((MainActivity) this.target));
                return;
            case 1:
                ((DrawerLayout) ((DrawerController) this.target).findCachedViewById(app.browser.core.R.id.drawer_layout)).setDrawerLockMode(0, ((DrawerController) this.target).drawerView());
                return;
            case 2:
                ((DrawerLayout) ((DrawerController) this.target).findCachedViewById(app.browser.core.R.id.drawer_layout)).setDrawerLockMode(1, ((DrawerController) this.target).drawerView());
                return;
            case 3:
                int size = ((DismissProgressAction) this.target).host.items.size();
                HomeFragment host = ((DismissProgressAction) this.target).host;
                // Scrolls only when the list holds more items than visibleCount, so the position
                // is a valid index. With 10 items and visibleCount 4 it scrolls to row 4; with 4
                // items it does nothing.
                if (size > host.visibleCount) {
                    host.getRecyclerView().scrollToPosition(((DismissProgressAction) this.target).host.visibleCount);
                    return;
                }
                return;
            case 4:
                ((ClipboardWatcher) this.target).host.refreshItems();
                return;
            case 5:
                ((kotlin.jvm.functions.Function0) ((kotlin.jvm.internal.Ref.ObjectRef) this.target).element).invoke();
                return;
            case 6:
                ((kotlin.jvm.functions.Function0) ((StartThreadAction) this.target).runnable.element).invoke();
                return;
            case 7:
                ((PostRefreshAction) this.target).fragment.fragment.getRecyclerView().scrollToPosition(((PostRefreshAction) this.target).fragment.fragment.recentCount);
                return;
            case 8:
                ((EnableViewTask) this.target).view.setEnabled(true);
                return;
            case 9:
                RestoreViewStateTask restoreTask = (RestoreViewStateTask) this.target;
                // Actions 9 and 10 copy the boolean saved in a ref onto the view's enabled state,
                // reading it when run rather than when created.
                restoreTask.view.setEnabled(restoreTask.state.element);
                return;
            case 10:
                ResetViewStateTask resetTask = (ResetViewStateTask) this.target;
                resetTask.view.setEnabled(resetTask.state.element);
                return;
            case 12:
                // The shared rating view is detached from any earlier parent first, because a view
                // with a parent cannot be added to the new dialog.
                ViewParent parent = RatingPanel.INSTANCE.getView().getParent();
                if (parent != null && (parent instanceof ViewGroup)) {
                    ((ViewGroup) parent).removeView(RatingPanel.INSTANCE.getView());
                }
                View contentView = RatingPanel.INSTANCE.getView();
                TextView btnFiveStar = (TextView) contentView.findViewById(R.id.btn_five_star);
                TextView btnFeed = (TextView) contentView.findViewById(R.id.btn_feed);
                TextView btnLater = (TextView) contentView.findViewById(R.id.btn_later);
                Intrinsics.checkNotNullExpressionValue(btnFiveStar, "btnFiveStar");
                // Both rating buttons get HTML-formatted text and a tinted icon, sized by
                // getIconSize, in the left drawable slot.
                btnFiveStar.setText(Html.fromHtml(ResourceHelper.INSTANCE.getString(R.string.home_star_like)));
                btnFiveStar.setCompoundDrawables(ResourceHelper.INSTANCE.getTintedDrawable(R.drawable.ic_happy, R.color.colorDarkAlpha, (int) ResourceHelper.INSTANCE.getIconSize(), (int) ResourceHelper.INSTANCE.getIconSize()), null, null, null);
                Intrinsics.checkNotNullExpressionValue(btnFeed, "btnFeed");
                btnFeed.setText(Html.fromHtml(ResourceHelper.INSTANCE.getString(R.string.home_star_unlike)));
                btnFeed.setCompoundDrawables(ResourceHelper.INSTANCE.getTintedDrawable(R.drawable.ic_sad, R.color.colorDarkAlpha, (int) ResourceHelper.INSTANCE.getIconSize(), (int) ResourceHelper.INSTANCE.getIconSize()), null, null, null);
                ImageView btnClose = (ImageView) contentView.findViewById(R.id.btn_close);
                btnClose.setImageDrawable(ResourceHelper.tintedDrawableDefault(ResourceHelper.INSTANCE, R.drawable.ic_close, R.color.colorAccent, 0, 0, 12));
                // The dialog is made for the activity held in target's ref. If createDialog
                // returns null, no listeners are set and nothing is shown.
                Dialog dialog = new DialogHelper().createDialog((Activity) ((Ref.ObjectRef) this.target).element, contentView, true);
                if (dialog != null) {
                    // Five-star opens the store and marks the app rated. Close and later only
                    // dismiss. Feedback marks the app rated and dismisses.
                    btnFiveStar.setOnClickListener(new PromptClickHandler(6, dialog));
                    btnClose.setOnClickListener(new PromptClickHandler(7, dialog));
                    btnFeed.setOnClickListener(new PromptClickHandler(8, dialog));
                    btnLater.setOnClickListener(new PromptClickHandler(9, dialog));
                    dialog.show();
                }
                return;
            case 13:
                // A list built off the UI thread replaces the rows of the target list fragment.
                FileListFragment listHost = (FileListFragment) this.target;
                // The rows are cleared before addAll so the fragment ends with exactly the new
                // list, which refreshList then shows. A null extra makes addAll throw after the
                // rows are already cleared.
                listHost.items.clear();
                listHost.items.addAll((java.util.List) this.extra);
                listHost.refreshList();
                return;
            // Action 11 has no case, so it lands here with every other unknown value and throws
            // NullPointerException.
            default:
                throw null;
        }
    }
}
