/*
 * Shows a list of locally built items, using the list machinery of FileListFragment, under the
 * home_video_hidden title. On activity creation it sets the relative-time labels and maps item
 * classes to ids. It then lets the base class set up, registers one binder per item class, loads
 * the items and installs ItemClickHandler as the click callback. refresh reaches the home list
 * through DownloaderDelegate, and file actions call back into this fragment through the handler.
 * The view cache is cleared when the view is destroyed.
 */
package app.ui.files;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import app.ads.NativeAdSlot;
import app.ads.NativeGridAdSlot;

import app.config2.ConfigFlag;
import app.config2.ImageItem;
import app.config2.ItemState;
import app.config2.ScreenConfig;
import app.config2.TextItem;

import app.util.ResourceHelper;
import app.util.TimeFormat;
import app.util.LayoutMode;

import app.localfiles.LocalFileBinder;
import app.localfiles.LocalFileItem;
import app.localfiles.TextItemBinder;

import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.Ids;
import app.downloader.ui.Layouts;
import app.downloader.ui.Strings;

import app.downloader.ui.items.ConfigFlagBinder;
import app.downloader.ui.items.DividerItem;
import app.downloader.ui.items.DividerItemBinder;
import app.downloader.ui.items.DownloadTaskBinder;
import app.downloader.ui.items.FileEntityBinder;
import app.downloader.ui.items.HeaderItem;
import app.downloader.ui.items.HeaderItemBinder;
import app.downloader.ui.items.ImageItemBinder;
import app.downloader.ui.items.ItemStateBinder;
import app.downloader.ui.items.NativeAdBinder;
import app.downloader.ui.items.NativeGridAdBinder;
import app.downloader.ui.items.ScreenConfigBinder;

import app.home.HomeLoader;
import app.home.list.FileListFragment;
import app.home.list.HomeFragment;


import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.UiActionRunnable;

public final class VideoListFragment extends FileListFragment {
    public static final VideoSingletonHolder Companion = new VideoSingletonHolder(null);
    public static VideoListFragment instance;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // The view is inflated without attaching it to the container, and setupList runs on it
            // before the title is set.
            View inflate = layoutInflater.inflate(Layouts.fragment_video_list, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "this");
            setupList(inflate);
            // txt_title is cast to TextView, so the layout must provide a TextView under that id.
            View findViewById = inflate.findViewById(Ids.txt_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "(findViewById<TextView>(R.id.txt_title))");
            ((TextView) findViewById).setText(ResourceHelper.getString(Strings.home_video_hidden));
            return inflate;
        }
        // A null inflater throws through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The seven labels are passed from the shortest span to the longest, from now up to days
        // ago.
        TimeFormat.INSTANCE.setLabels(Strings.time_now, Strings.time_an_minute_ago, Strings.time_minutes_ago, Strings.time_an_hour_ago, Strings.time_hours_ago, Strings.time_yesterday, Strings.time_days_ago);
        DownloaderDelegate.INSTANCE.flushPendingUrl();
        // Class ids are registered before super.onActivityCreated, and binders are added only
        // after it. DownloadTask and HeaderItem share the same id. ItemState and DividerItem get
        // binders below but no id here.
        registerClassId(DownloadTask.class, 6);
        registerClassId(HeaderItem.class, 6);
        registerClassId(LocalFileItem.class, 2);
        LayoutMode.INSTANCE.current();
        registerClassId(FileEntity.class, 2);
        LayoutMode.INSTANCE.current();
        registerClassId(NativeGridAdSlot.class, 2);
        registerClassId(NativeAdSlot.class, 6);
        registerClassId(ImageItem.class, 1);
        registerClassId(TextItem.class, 6);
        registerClassId(ScreenConfig.class, 1);
        registerClassId(ConfigFlag.class, 1);
        super.onActivityCreated(bundle);
        // Binders receive itemActionHandler as set up by the base class. If it is null, no binder
        // is registered, not even the divider's, yet the list still loads. This field is separate
        // from itemActionCallback, which is assigned below.
        kotlin.jvm.functions.Function5 itemActionHandler = this.itemActionHandler;
        if (itemActionHandler != null) {
            getAdapter().register(FileEntity.class, new FileEntityBinder(itemActionHandler));
            getAdapter().register(ItemState.class, new ItemStateBinder(itemActionHandler));
            getAdapter().register(HeaderItem.class, new HeaderItemBinder(itemActionHandler));
            getAdapter().register(LocalFileItem.class, new LocalFileBinder(itemActionHandler));
            getAdapter().register(DownloadTask.class, new DownloadTaskBinder(itemActionHandler));
            getAdapter().register(ImageItem.class, new ImageItemBinder(itemActionHandler));
            getAdapter().register(TextItem.class, new TextItemBinder(itemActionHandler));
            getAdapter().register(ScreenConfig.class, new ScreenConfigBinder(itemActionHandler));
            getAdapter().register(ConfigFlag.class, new ConfigFlagBinder(itemActionHandler));
            getAdapter().register(NativeGridAdSlot.class, new NativeGridAdBinder(itemActionHandler));
            getAdapter().register(NativeAdSlot.class, new NativeAdBinder(itemActionHandler));
            // The divider binder is built without the handler.
            getAdapter().register(DividerItem.class, new DividerItemBinder());
        }
        loadVideoList();
        // The click handler is set only after loadVideoList has returned.
        itemActionCallback = new ItemClickHandler(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always returns true, whatever pop() does.
        pop();
        return true;
    }

    /**
     * Reloads the home list, not this one. DownloaderDelegate's fragmentProvider supplies the
     * HomeFragment, and if the delegate, provider or fragment is null nothing happens. With
     * clearFirst true, items2 is emptied before refreshItems, as DeleteAction requests after a
     * delete.
     */
    public final void refresh(boolean clearFirst) {
        Function0<HomeFragment> provider;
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
        // The base class tears down its view first, then the view cache is cleared.
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void releaseResources() {
        // A null cache is skipped.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void loadVideoList() {
        // Items are built on the calling thread and only handed to the UI thread. If the builder
        // returns null or getActivity() returns null, the result is dropped and nothing is shown.
        ArrayList<Object> buildLocalItems = HomeLoader.instance.buildLocalItems(Integer.MAX_VALUE, "");
        if (buildLocalItems != null) {
            Activity activity = getActivity();
            if (activity != null) {
                // The built list is handed to the runnable together with this fragment, so the
                // UI-thread step works on exactly the list built here.
                activity.runOnUiThread(new UiActionRunnable(13, this, buildLocalItems));
            }
        }
    }
}
