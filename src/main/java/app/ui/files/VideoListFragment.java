package app.ui.files;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tinypretty.downloader.room.FileEntity;

import app.ads.NativeAdSlot;
import app.ads.NativeGridAdSlot;

import app.config2.ConfigFlag;
import app.config2.ImageItem;
import app.config2.ItemState;
import app.config2.ScreenConfig;
import app.config2.TextItem;

import app.downloader.common.ads2.AppContext;
import app.downloader.common.ads2.DisplayInfo;
import app.downloader.common.ads2.TimeAgoFormatter;

import app.downloader.feed.list.FeedItem;
import app.downloader.feed.list.FeedItemBinder;
import app.downloader.feed.list.TextItemBinder;

import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.Ids;
import app.downloader.ui.Layouts;
import app.downloader.ui.Strings;

import app.downloader.ui.adapter.binder.ConfigFlagBinder;
import app.downloader.ui.adapter.binder.DividerItem;
import app.downloader.ui.adapter.binder.DividerItemBinder;
import app.downloader.ui.adapter.binder.DownloadTaskBinder;
import app.downloader.ui.adapter.binder.FileEntityBinder;
import app.downloader.ui.adapter.binder.GroupItem;
import app.downloader.ui.adapter.binder.GroupItemBinder;
import app.downloader.ui.adapter.binder.HeaderItem;
import app.downloader.ui.adapter.binder.HeaderItemBinder;
import app.downloader.ui.adapter.binder.ImageItemBinder;
import app.downloader.ui.adapter.binder.ItemStateBinder;
import app.downloader.ui.adapter.binder.LinkItem;
import app.downloader.ui.adapter.binder.LinkItemBinder;
import app.downloader.ui.adapter.binder.NativeAdBinder;
import app.downloader.ui.adapter.binder.NativeGridAdBinder;
import app.downloader.ui.adapter.binder.ScreenConfigBinder;
import app.downloader.ui.adapter.binder.SpaceItem;
import app.downloader.ui.adapter.binder.SpaceItemBinder;
import app.downloader.ui.adapter.binder.TitleItem;
import app.downloader.ui.adapter.binder.TitleItemBinder;

import app.home.HomeLoader;
import app.home.list.FileListFragment;
import app.home.list.HomeFragment;

import app.transfer.task.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SwitchRunnable;

/**
 * File list screen for local videos. Refreshes after a delete are passed on to the home fragment.
 */
public final class VideoListFragment extends FileListFragment {
    public static final VideoSingletonHolder Companion = new VideoSingletonHolder(null);
    public static VideoListFragment instance;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater ends in throw null, which raises NullPointerException.
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(Layouts.fragment_video_list, viewGroup, false);
            h2.q.a.a((Object) inflate, "this");
            setupList(inflate);
            View findViewById = inflate.findViewById(Ids.txt_title);
            h2.q.a.a((Object) findViewById, "(findViewById<TextView>(R.id.txt_title))");
            ((TextView) findViewById).setText(AppContext.Companion.getString(Strings.home_video_hidden));
            return inflate;
        }
        h2.q.a.a("inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // This runs on every onActivityCreated, so the time strings are set again each time.
        TimeAgoFormatter.Companion.setStrings(Strings.time_now, Strings.time_an_minute_ago, Strings.time_minutes_ago, Strings.time_an_hour_ago, Strings.time_hours_ago, Strings.time_yesterday, Strings.time_days_ago);
        DownloaderDelegate.INSTANCE.flushPendingUrl();
        // Class ids are registered before super.onActivityCreated, and binders are added only
        // after it. DownloadTask and HeaderItem share the same id. ItemState, GroupItem, LinkItem,
        // SpaceItem and DividerItem get binders below but no id here.
        registerClassId(DownloadTask.class, 6);
        registerClassId(HeaderItem.class, 6);
        registerClassId(FeedItem.class, 2);
        DisplayInfo.Companion.isWideScreen();
        registerClassId(FileEntity.class, 2);
        DisplayInfo.Companion.isWideScreen();
        registerClassId(NativeGridAdSlot.class, 2);
        registerClassId(NativeAdSlot.class, 6);
        registerClassId(TitleItem.class, 6);
        registerClassId(ImageItem.class, 1);
        registerClassId(TextItem.class, 6);
        registerClassId(ScreenConfig.class, 1);
        registerClassId(ConfigFlag.class, 1);
        super.onActivityCreated(bundle);
        // When itemActionHandler is null, no binders are added at all, yet the list is still
        // loaded below.
        m2.v.b.d itemActionHandler = this.itemActionHandler;
        if (itemActionHandler != null) {
            getAdapter().a(FileEntity.class, new FileEntityBinder(itemActionHandler));
            getAdapter().a(ItemState.class, new ItemStateBinder(itemActionHandler));
            getAdapter().a(HeaderItem.class, new HeaderItemBinder(itemActionHandler));
            getAdapter().a(FeedItem.class, new FeedItemBinder(itemActionHandler));
            getAdapter().a(GroupItem.class, new GroupItemBinder(itemActionHandler));
            getAdapter().a(LinkItem.class, new LinkItemBinder(itemActionHandler));
            getAdapter().a(DownloadTask.class, new DownloadTaskBinder(itemActionHandler));
            getAdapter().a(ImageItem.class, new ImageItemBinder(itemActionHandler));
            getAdapter().a(TextItem.class, new TextItemBinder(itemActionHandler));
            getAdapter().a(ScreenConfig.class, new ScreenConfigBinder(itemActionHandler));
            getAdapter().a(ConfigFlag.class, new ConfigFlagBinder(itemActionHandler));
            getAdapter().a(NativeGridAdSlot.class, new NativeGridAdBinder(itemActionHandler));
            getAdapter().a(NativeAdSlot.class, new NativeAdBinder(itemActionHandler));
            // The last three binders are built without the handler.
            getAdapter().a(SpaceItem.class, new SpaceItemBinder());
            getAdapter().a(DividerItem.class, new DividerItemBinder());
            getAdapter().a(TitleItem.class, new TitleItemBinder());
        }
        // The list is requested before itemClickHandler is assigned.
        loadVideoList();
        itemClickHandler = new ItemClickHandler(this);
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, whatever the call above does.
        o2.b.a.q delegate = a0;
        delegate.m.a(delegate.s.u);
        return true;
    }

    /**
     * Acts on the home fragment obtained through DownloaderDelegate, not on this list. It does
     * nothing when the provider is unset or yields null. With clearFirst, items2 is emptied before
     * refreshItems runs, as the delete path requests.
     */
    public final void refresh(boolean clearFirst) {
        m2.v.b.a<HomeFragment> provider;
        if (DownloaderDelegate.INSTANCE != null && (provider = DownloaderDelegate.fragmentProvider) != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                if (clearFirst) {
                    homeFragment.items2.clear();
                }
                homeFragment.refreshItems();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void releaseResources() {
        // viewCache may be null, so only an existing map is cleared. This runs after
        // super.onDestroyView.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void loadVideoList() {
        // Items are built on the calling thread and only handed to the UI thread. If the builder
        // returns null or j() returns null, the result is dropped and nothing is shown.
        ArrayList<Object> buildLocalItems = HomeLoader.instance.buildLocalItems(Integer.MAX_VALUE, "");
        if (buildLocalItems != null) {
            Activity activity = j();
            if (activity != null) {
                activity.runOnUiThread(new SwitchRunnable(3, buildLocalItems, this));
            }
        }
    }
}
