/*
 * Handles clicks on list rows. After null checks it logs the item through the fragment's event
 * logger, then dispatches by type. Ad slots show an ad. A titled item with the flag clear is
 * opened as a URL and logged as an event. An image item with the flag set is added as a bookmark.
 * For a file row, the menu button opens a popup of file actions, and any other view plays the
 * video in this fragment. Each popup action is built with this handler, the item, the view and the
 * position, and reaches the fragment through this handler.
 */
package app.ui.files;

import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import app.ads.AdManager;
import app.ads.NativeAdSlot;
import app.ads.NativeGridAdSlot;

import app.ads2.Analytics;

import app.config2.ImageItem;
import app.config2.Titled;

import app.config.AppEnvironment;

import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.Ids;

import app.downloader.ui.list.items.ItemBinder;

import app.home.PopupMenuBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import shared.ext.FileExtensions;

import unnamed.LogMessageFunction;

public final class ItemClickHandler extends Lambda implements Function5 {
    public final VideoListFragment fragment;

    @Override
    public Object invoke(Object holderArg, Object item, Object viewArg, Object positionArg, Object flagArg) {
        // Arguments arrive untyped as holder, item, clicked view, row position and a flag.
        // Position and flag are unboxed before any null check, so a null in either throws
        // NullPointerException.
        int intValue = ((Number) positionArg).intValue();
        boolean booleanValue = ((Boolean) flagArg).booleanValue();
        ItemBinder viewHolder = (ItemBinder) holderArg;
        View view = (View) viewArg;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else if (view != null) {
            this.fragment.eventLogger.log(new LogMessageFunction(140, item));
            // Branches are tried in order and the first match wins, so ad slots never reach the
            // later type checks; an item that matches no branch is only logged.
            if ((item instanceof NativeGridAdSlot) || (item instanceof NativeAdSlot)) {
                AdManager.showCpAd$default(AdManager.INSTANCE, 0L, 1);
            } else if ((item instanceof Titled) && !booleanValue) {
                Titled titled = (Titled) item;
                // The title string serves as the URL: its host and the full string are logged,
                // then the same string is opened.
                Analytics.Companion.logEvent("view_book_mark", new Pair<String, String>("host", FileExtensions.host(titled.getTitle())), new Pair<String, String>("url", titled.getTitle()));
                DownloaderDelegate.INSTANCE.openUrl(titled.getTitle());
            } else if ((item instanceof ImageItem) && booleanValue) {
                DownloaderDelegate.INSTANCE.addBookmarkEntity((ImageItem) item);
            } else if (item instanceof FileEntity) {
                // Only the menu button opens the popup. Any other view opens the video, and only
                // when getActivity() is non-null.
                if (view.getId() == Ids.btn_menu) {
                    PopupMenuBuilder popupMenuBuilder = new PopupMenuBuilder();
                    FileEntity fileEntity = (FileEntity) item;
                    StringsKt.contains(FileExtensions.displayName(fileEntity), AppEnvironment.getInstance().getDownloadPath(), true);
                    // Open website is offered only when the entity's website has text; share, show
                    // path, rename and delete are always added.
                    if (FileExtensions.hasText(fileEntity.getWebsite())) {
                        popupMenuBuilder.setOnOpenWebsite(new OpenWebsiteAction(this, item, view, intValue));
                    }
                    popupMenuBuilder.setOnShare(new ShareFileAction(this, item, view, intValue));
                    popupMenuBuilder.setOnShowPath(new ShowFilePathAction(this, item, view, intValue));
                    popupMenuBuilder.setOnRename(new RenameMenuAction(this, item, view, intValue));
                    popupMenuBuilder.setOnDelete(new ConfirmDeleteAction(this, item, view, intValue));
                    popupMenuBuilder.show(this.fragment.getActivity());
                } else if (this.fragment.getActivity() != null) {
                    VideoFragment.launcher.playInFragment((FileEntity) item, this.fragment, false);
                }
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    public ItemClickHandler(VideoListFragment videoListFragment) {
        super(5);
        this.fragment = videoListFragment;
    }
}
