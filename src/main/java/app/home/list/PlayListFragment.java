/*
 * A list fragment variant for playlist files. It registers the same class ids and binders as
 * HomeFragment except for FileEntity, which gets class id 6 and PlayListFileBinder. It loads its
 * content through launchLoadAll every time it becomes visible, using its own layout set in
 * onCreate. onFileSelected and itemsProvider are public hooks with default instances, and
 * assignFileVariants tags FileEntity rows with a rotating value of 0, 1 or 2.
 */
package app.home.list;

import android.os.Bundle;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import app.ads.NativeAdSlot;
import app.ads.NativeGridAdSlot;
import app.config2.ConfigFlag;
import app.config2.ImageItem;
import app.config2.ItemState;
import app.config2.ScreenConfig;
import app.config2.TextItem;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.R;
import app.downloader.ui.items.CategoryBinder;
import app.downloader.ui.items.CategoryItem;
import app.downloader.ui.items.ConfigFlagBinder;
import app.downloader.ui.items.DividerItem;
import app.downloader.ui.items.DividerItemBinder;
import app.downloader.ui.items.DownloadTaskBinder;
import app.downloader.ui.items.FooterBinder;
import app.downloader.ui.items.FooterItem;
import app.downloader.ui.items.ImageItemBinder;
import app.downloader.ui.items.InfoItem;
import app.downloader.ui.items.InfoItemBinder;
import app.downloader.ui.items.ItemStateBinder;
import app.downloader.ui.items.NativeAdBinder;
import app.downloader.ui.items.NativeGridAdBinder;
import app.downloader.ui.items.PlayListFileBinder;
import app.downloader.ui.items.ScreenConfigBinder;
import app.downloader.ui.items.HeaderItem;
import app.downloader.ui.items.HeaderItemBinder;
import app.downloader.ui.items.TutorialBinder;
import app.downloader.ui.items.TutorialItem;
import app.localfiles.LocalFileBinder;
import app.localfiles.LocalFileItem;
import app.localfiles.TextItemBinder;
import app.util.LayoutMode;
import app.util.TimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;


import unnamed.DefaultItemsProvider;
import unnamed.FileEntityNullCheck;
import unnamed.PlayListItemAction;

public class PlayListFragment extends FileListFragment {
    public HashMap viewCache;
    /**
     * Public, mutable hooks initialised to shared default instances; this class only stores them.
     */
    public kotlin.jvm.functions.Function1<? super FileEntity, Unit> onFileSelected = FileEntityNullCheck.ONE_INSTANCE;
    public Function0<? extends ArrayList<Object>> itemsProvider = DefaultItemsProvider.INSTANCE;

    /**
     * The value follows each row's position in the whole list, not its rank among FileEntity rows:
     * for [header, fileA, fileB], fileA gets "1" and fileB "2". The list itself is returned, cast
     * to a Kotlin mutable list.
     */
    public final List<Object> assignFileVariants(List<Object> files) {
        int count = files.size();
        for (int i = 0; i < count; ++i) {
            Object element = files.get(i);
            if (element instanceof FileEntity) {
                FileEntity item = (FileEntity) element;
                LayoutMode.INSTANCE.current();
                // Position modulo 3 cycles 0, 1, 2, so index 4 gets "1" and index 6 gets "0".
                item.setVar2(String.valueOf(i % 3));
            }
        }

        return TypeIntrinsics.asMutableList(files);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Unlike HomeFragment, super.onActivityCreated runs before the class ids and
        // itemActionCallback are set. itemActionHandler is read only after that.
        super.onActivityCreated(savedInstanceState);
        TimeFormat.INSTANCE.setLabels(R.string.time_now, R.string.time_an_minute_ago, R.string.time_minutes_ago,
                R.string.time_an_hour_ago, R.string.time_hours_ago, R.string.time_yesterday, R.string.time_days_ago);
        DownloaderDelegate.INSTANCE.flushPendingUrl();
        this.registerClassId(DownloadTask.class, 6);
        this.registerClassId(TutorialItem.class, 6);
        this.registerClassId(LocalFileItem.class, 2);
        // FileEntity uses class id 6 here, whereas HomeFragment registers it with 2.
        this.registerClassId(FileEntity.class, 6);
        LayoutMode.INSTANCE.current();
        this.registerClassId(NativeGridAdSlot.class, 2);
        this.registerClassId(NativeAdSlot.class, 6);
        this.registerClassId(CategoryItem.class, 6);
        this.registerClassId(ImageItem.class, 1);
        this.registerClassId(TextItem.class, 6);
        this.registerClassId(ScreenConfig.class, 1);
        this.registerClassId(ConfigFlag.class, 1);
        this.itemActionCallback = new PlayListItemAction(1, this);

        kotlin.jvm.functions.Function5 handler = this.itemActionHandler;

        // Binders are registered only if the base setup left itemActionHandler non-null; otherwise
        // this method adds none to the adapter.
        if (handler != null) {
            // Downloaded Items
            this.getAdapter().register(FileEntity.class, new PlayListFileBinder(handler));
            this.getAdapter().register(ItemState.class, new ItemStateBinder(handler));
            this.getAdapter().register(TutorialItem.class, new TutorialBinder(handler));
            this.getAdapter().register(LocalFileItem.class, new LocalFileBinder(handler));
            this.getAdapter().register(HeaderItem.class, new HeaderItemBinder(handler));
            this.getAdapter().register(InfoItem.class, new InfoItemBinder(handler));
            this.getAdapter().register(DownloadTask.class, new DownloadTaskBinder(handler));

            // Settings Item
            this.getAdapter().register(ImageItem.class, new ImageItemBinder(handler));
            this.getAdapter().register(TextItem.class, new TextItemBinder(handler));
            this.getAdapter().register(ScreenConfig.class, new ScreenConfigBinder(handler));
            this.getAdapter().register(ConfigFlag.class, new ConfigFlagBinder(handler));

            this.getAdapter().register(NativeGridAdSlot.class, new NativeGridAdBinder(handler));
            this.getAdapter().register(NativeAdSlot.class, new NativeAdBinder(handler));
            this.getAdapter().register(FooterItem.class, new FooterBinder());
            this.getAdapter().register(DividerItem.class, new DividerItemBinder());
            // Category
            this.getAdapter().register(CategoryItem.class, new CategoryBinder());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so it takes effect only where the base reads layoutResId
        // later.
        this.layoutResId = R.layout.fragment_play_list;
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible a new load is launched, with no resumed flag or
        // deferred action as in HomeFragment.
        visibilityDelegate.onVisible();
        launchLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap cache = this.viewCache;
        // The map is cleared rather than dropped, so the same instance stays in place if a view is
        // created again.
        if (cache != null) {
            cache.clear();
        }
    }

    public final void launchLoad() {
        LoadAllFilesContinuationKt.launchLoadAll(this);
    }
}
