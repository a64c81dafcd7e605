/*
 * Routes clicks from several screens through one listener: actionId picks the action and host is
 * cast to the matching owner. Id 0 calls setBookmarksShown with a null folder when the current
 * folder is not the root, then scrolls back to scrollIndex. Ids 1, 3, 4, 5, 7 and 9 only dismiss
 * an AlertDialog, and id 2 refreshes a VideoListFragment. Ids 6 and 8 mark the app as rated and
 * dismiss the dialog; 6 first tries to open the store page. Ids 10 and 11 close a VideoFragment,
 * and id 12 switches its player to full screen.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.core.R;
import app.browser.core.ui.bookmarks.BookmarksFragment;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.ui.files.VideoListFragment;
import app.ui.files.VideoFragment;
import app.config.AppConfig;
import app.config.AppEnvironment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromptClickHandler implements View.OnClickListener {

    public final int actionId;

    public final Object host;

    public PromptClickHandler(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        boolean opened = true;
        if (actionId == 0) {
            // At the root folder the click does nothing. Otherwise a missing list view or layout
            // manager skips only the scroll.
            if (!((BookmarksFragment) this.host).uiModel.isCurrentFolderRoot()) {
                ((BookmarksFragment) this.host).setBookmarksShown(null, true);
                RecyclerView mView = (RecyclerView) ((BookmarksFragment) this.host).findCachedViewById(R.id.bookmark_list_view);
                if (mView != null) {
                    RecyclerView.LayoutManager layoutManager = mView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(((BookmarksFragment) this.host).scrollIndex);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (actionId == 1) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 2) {
            ((VideoListFragment) this.host).refresh(true);
            return;
        }
        if (actionId == 3) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 4) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 5) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 6) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // The store URI is built from the context's package name, so the page opened is the
            // one for the running app.
            String marketplace = Uri.decode("market://details?id=" + context.getPackageName());
            Intrinsics.checkNotNullExpressionValue(marketplace, "Uri.decode(\"market://det…s?id=\" + ctx.packageName)");
            Uri parse = Uri.parse(marketplace);
            // The first attempt targets the store package directly. If no activity handles it,
            // opened becomes false and the same URI is retried without a package, so any handler
            // can take it.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // The store package is pinned only when it is not blank.
                if (!StringsKt.isBlank("com.android.vending")) {
                    intent.setPackage("com.android.vending");
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that may not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                opened = false;
            }
            if (!opened) {
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } catch (ActivityNotFoundException ignored2) {
                    // When neither intent finds an activity, a short Toast reports it, and the app
                    // is still marked rated below.
                    Toast.makeText(context, "Couldn't find PlayStore on this device", 0).show();
                }
            }
            // Rated is set after the attempt whatever its outcome, so a failed open still counts.
            AppConfig config = AppEnvironment.INSTANCE.config();
            config.setMRated(true);
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 7) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 8) {
            // Id 8 marks the app rated without opening the store.
            AppConfig config2 = AppEnvironment.INSTANCE.config();
            config2.setMRated(true);
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 9) {
            ((AlertDialog) this.host).dismiss();
            return;
        }
        if (actionId == 10) {
            ((VideoFragment) this.host).close();
            return;
        }
        if (actionId == 11) {
            ((VideoFragment) this.host).close();
            return;
        }
        // Ids above 12 throw NullPointerException.
        if (actionId != 12) {
            throw null;
        }
        // Id 12 resolves orientation first when orientationUtils exists, then puts the player in
        // full screen for the fragment's activity. A null player skips that step.
        OrientationUtils orientationUtils = ((VideoFragment) this.host).orientationUtils;
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
        VideoFragment videoFragment = (VideoFragment) this.host;
        StandardGSYVideoPlayer standardGSYVideoPlayer = videoFragment.videoPlayer;
        if (standardGSYVideoPlayer != null) {
            standardGSYVideoPlayer.startWindowFullscreen(videoFragment.getActivity(), true, true);
        }
    }
}
