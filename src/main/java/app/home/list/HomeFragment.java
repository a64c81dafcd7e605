/*
 * Home screen list, which builds its adapter rows in two stages and keeps them in items.
 * refreshItems runs LoadItemsAction on a new thread, or defers it through onReady until
 * onSupportVisible. That action builds the download-related rows and hands them to showItems on
 * the UI thread. showItems calls collectItems, which reuses the cached local-folder rows in items2
 * or starts the file loader whose DirectoriesHandler fills items2; LocalItemsLoader then appends
 * that section, the settings, the ad and the history after loadedCount. onActivityCreated wires
 * everything in a fixed order: class ids and click callback, base setup, binders, listeners, then
 * the first refresh.
 */
package app.home.list;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import app.ads.AdManager;
import app.ads.NativeAdSlot;
import app.ads.NativeGridAdSlot;
import app.res.RemoteConfig;
import app.config2.ConfigFlag;
import app.config2.ImageItem;
import app.config2.ItemState;
import app.config2.ScreenConfig;
import app.config2.TextItem;
import app.download.task.DownloadTaskManager;
import app.downloader.ui.BaseFileLoader;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.FileLoadTask;
import app.downloader.ui.LoadStartMessage;
import app.downloader.ui.R;
import app.downloader.ui.ServiceLocator;
import app.downloader.ui.items.CategoryBinder;
import app.downloader.ui.items.CategoryItem;
import app.downloader.ui.items.ConfigFlagBinder;
import app.downloader.ui.items.DividerItem;
import app.downloader.ui.items.DividerItemBinder;
import app.downloader.ui.items.DownloadTaskBinder;
import app.downloader.ui.items.FileEntityBinder;
import app.downloader.ui.items.FooterBinder;
import app.downloader.ui.items.FooterItem;
import app.downloader.ui.items.ImageItemBinder;
import app.downloader.ui.items.InfoItem;
import app.downloader.ui.items.InfoItemBinder;
import app.downloader.ui.items.ItemStateBinder;
import app.downloader.ui.items.NativeAdBinder;
import app.downloader.ui.items.NativeGridAdBinder;
import app.downloader.ui.items.ScreenConfigBinder;
import app.downloader.ui.items.HeaderItem;
import app.downloader.ui.items.HeaderItemBinder;
import app.downloader.ui.items.TutorialBinder;
import app.downloader.ui.items.TutorialItem;
import app.lock.PinLock;
import app.localfiles.LocalFileBinder;
import app.localfiles.LocalFileItem;
import app.localfiles.TextItemBinder;
import app.util.ClipboardHelper;
import app.util.LayoutMode;
import app.util.ResourceHelper;
import app.util.TimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import unnamed.UiActionRunnable;
import unnamed.ClickAction;
import unnamed.DebugMessage;
import unnamed.NoOpAction;
import unnamed.DispatchLambda;
import unnamed.ListStateProvider;
import unnamed.LogMessageFunction;

public final class HomeFragment extends FileListFragment {
    public int visibleCount;
    /**
     * Number of folder rows at the top of the list, set by LoadItemsAction before it appends the
     * download sections.
     */
    public int recentCount;
    /** Number of rows LoadItemsAction delivered; LocalItemsLoader appends after them. */
    public int loadedCount;
    /**
     * Row that selectCurrent re-highlights; while it is null, selectCurrent does nothing.
     */
    public CategoryItem selectedItem;
    /**
     * Set in onSupportVisible() and cleared in onSupportInvisible(). While false, refreshItems
     * defers its load and LocalItemsLoader appends nothing.
     */
    public boolean resumed;
    /**
     * Cleared, never replaced, when the view is destroyed; it may stay null.
     */
    public HashMap viewCache;

    // Setting Markers
    public final ScreenConfig hiddenSetting = new ScreenConfig("pin_locker", false, R.drawable.ic_del_lock, R.drawable.ic_add_lock);
    public final ConfigFlag shareSetting = new ConfigFlag(R.drawable.ic_share, "cfg_share", false);
    public final ConfigFlag serviceSetting = new ConfigFlag(R.drawable.ic_services, "cfg_service", true);
    public final ConfigFlag feedbackSetting = new ConfigFlag(R.drawable.ic_feedback, "cfg_feed", false);
    public final ConfigFlag videoGuideSetting = new ConfigFlag(R.drawable.ic_guide, "cfg_video_guide", true);
    /**
     * Added to the clipboard manager in onActivityCreated and removed in onDestroy.
     */
    public final ClipboardManager.OnPrimaryClipChangedListener clipboardListener = new ClipboardWatcher(this);
    /** Added to PinLock in onActivityCreated and removed in onDestroy. */
    public final DispatchLambda pinListener = new DispatchLambda(11, this);
    /**
     * Cached local-folder section: ItemState rows, inline files and dividers built by
     * DirectoriesHandler. Its emptiness drives three decisions: collectItems reuses it when
     * non-empty, DirectoriesHandler notifies only when it was empty, and LocalItemsLoader appends
     * nothing while it is empty.
     */
    public List<Object> items2;
    /**
     * Runs once per onSupportVisible() call and is then reset to a no-op. refreshItems swaps in a
     * load start while the fragment is not visible.
     */
    public Function0<Unit> onReady;

    public HomeFragment() {
        AdManager.INSTANCE.getUsualSlot();
        items2 = new ArrayList<>();
        // onReady starts as a no-op, so onSupportVisible does nothing extra until refreshItems
        // queues a load while the fragment is hidden.
        onReady = NoOpAction.ZERO_INSTANCE;
    }

    // Loads the list now when visible, otherwise defers it until the fragment becomes visible
    public final void refreshItems() {
        ServiceLocator.INSTANCE.getLogger().logDebug(DebugMessage.startLoadAll);
        DownloaderDelegate.INSTANCE.refreshParser();
        // Both paths receive the same boxed LoadItemsAction: it is started on a new thread at once
        // while resumed, or is wrapped in StartThreadAction for onReady.
        Ref.ObjectRef load = new Ref.ObjectRef();
        load.element = new LoadItemsAction(this);
        if (resumed) {
            // LoadItemsAction runs off the UI thread here and returns its rows through
            // runOnUiThread.
            new Thread(new UiActionRunnable(5, load)).start();
            eventLogger.logDebug(DebugMessage.loadAllRun);
        } else {
            // Only the latest deferred load is kept. A second call before onSupportVisible()
            // replaces the first.
            onReady = new StartThreadAction(load);
            eventLogger.logDebug(DebugMessage.loadAllRunOnResume);
        }
    }

    /**
     * Runs on the UI thread with the rows LoadItemsAction built: they replace the list, the local
     * section (collectItems) follows them, and the done hook runs once the list is drawn.
     */
    public final void showItems(List<Object> rows) {
        this.items.clear();
        this.items.addAll(rows);
        // loadedCount marks where the local section begins; with 12 delivered rows,
        // LocalItemsLoader clears items from index 12 on and appends its rows there on every run.
        this.loadedCount = rows.size();
        // The returned list is not needed here; collectItems adds the local section to items
        // through LocalItemsLoader as a side effect.
        collectItems();
        refreshList();
        // Runs the PostRefreshAction that LoadItemsAction stored just before handing its rows
        // over, after the list has been redrawn.
        DownloaderDelegate.INSTANCE.getOnDoneAction().invoke();
    }

    /** Reloads the whole list (DownloaderDelegate and the task listener call these). */
    public final void refresh() {
        refreshItems();
    }

    public final void reloadDataView() {
        refreshItems();
    }

    /** The parser started loading: the live rows are redrawn so their states are current. */
    public final void onPauseTask() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns items2 in both branches. When the cache was empty, the returned list is still empty
     * at that point and is filled only when DirectoriesHandler is invoked with the loader's
     * folders.
     */
    public final List<Object> collectItems() {
        final LocalItemsLoader onLoaded = new LocalItemsLoader(this);
        if (!this.items2.isEmpty()) {
            List<Object> cached = this.items2;
            eventLogger.logDebug(DebugMessage.loadAllLocalCache);
            onLoaded.invoke2();
            return cached;
        } else {
            eventLogger.logDebug(DebugMessage.loadAllLocalNew);
            final BaseFileLoader parser = ServiceLocator.INSTANCE.getFileLoader();
            // The handler is installed on the shared loader before any load starts, replacing
            // whatever handler an earlier call left there.
            parser.onLoaded = new DirectoriesHandler(this, onLoaded);
            final androidx.fragment.app.FragmentActivity activity = getActivity();
            // pause() is called before each startLoading here, so a paused loader is not started
            // again and the call only logs. With no activity, nothing starts and nothing is
            // logged.
            if (parser.paused) {
                parser.logger.logDebug(DebugMessage.loadFailLoading);
            } else if (activity != null) {
                parser.logger.logDebug(new LoadStartMessage(parser, activity));
                parser.pause();
                parser.startLoading(activity, new FileLoadTask(parser, activity));
            }
            List<Object> loaded = this.items2;
            onLoaded.invoke2();
            eventLogger.logDebug(DebugMessage.loadLocalCachedNotify);
            return loaded;
        }
    }

    /**
     * Reselects selectedItem only when it is in items and its index is also within the adapter's
     * items. A missing item gives -1 and is just logged.
     */
    public final void selectCurrent() {
        CategoryItem selected = this.selectedItem;
        if (selected != null) {
            final Ref.IntRef index = new Ref.IntRef();
            index.element = this.items.indexOf(selected);
            if (index.element >= 0 && this.getAdapter().getItems().size() > index.element) {
                eventLogger.logDebug(new LogMessageFunction(68, index));
                this.getAdapter().notifyItemChanged(index.element);
            } else {
                eventLogger.logDebug(new LogMessageFunction(69, index));
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            eventLogger.logDebug(new LogMessageFunction(67, activity));
        }
        // Back scrolls to the top, reloads and consumes the event only while the parser is shown
        // and the scroll offset is above 2 (for example 3); at 0 to 2, or with the parser hidden,
        // it falls through to the base handler.
        if (DownloaderDelegate.INSTANCE.isParserShown() && getRecyclerView().computeVerticalScrollOffset() > 2) {
            getRecyclerView().scrollToPosition(0);
            refreshItems();
            return true;
        }
        // After delegating to the base handler, the method reports the event as not consumed.
        super.onBackPressedSupport();
        return false;
    }

    @Override
    public void onSupportVisible() {
        // Set first because the deferred load ends in LocalItemsLoader, which appends nothing
        // unless resumed is true.
        this.resumed = true;
        eventLogger.logDebug(DebugMessage.onSupportVisible);
        visibilityDelegate.onVisible();
        DownloaderDelegate.INSTANCE.showHomeGap();
        this.onReady.invoke();
        this.onReady = NoOpAction.ONE_INSTANCE;
    }

    @Override
    public void onSupportInvisible() {
        this.resumed = false;
        eventLogger.logDebug(DebugMessage.onSupportInvisible);
        visibilityDelegate.onInvisible();
        DownloaderDelegate.INSTANCE.hideHomeGap();
    }

    public final void onItemCountChanged(final int count) {
    }

    /**
     * Appends a header, one tutorial step and a divider, but only when the guide is enabled in the
     * remote config; LoadItemsAction calls it when there is nothing downloaded or downloading.
     */
    public final void addTutorial(final ArrayList<Object> result) {
        if (!RemoteConfig.isGuideEnabled()) {
            return;
        }
        result.add(new HeaderItem(ResourceHelper.INSTANCE.getString(R.string.home_video_download_tutorial)));
        result.add(new TutorialItem("1", ResourceHelper.INSTANCE.getString(R.string.home_video_tutorial_1), R.drawable.download_guide));
        result.add(new DividerItem());
    }

    @Override
    public void setupList(View view) {
        ImageView btnHide = (ImageView) view.findViewById(R.id.btn_hide);
        btnHide.setImageDrawable(ResourceHelper.getDrawableWithDefaults(ResourceHelper.INSTANCE, R.drawable.btn_hide, 0, 2));
        btnHide.setOnClickListener(v -> PinLock.INSTANCE.openHiddenVideos(v.getContext()));

        View btnBrowser = view.findViewById(R.id.btn_browser);
        // btn_browser may be absent from the layout; any view found gets the click action, but
        // only a TextView gets the tinted search icon, sized from the helper's icon size on both
        // axes.
        if (btnBrowser != null) {
            if ((btnBrowser instanceof TextView)) {
                ((TextView) btnBrowser).setCompoundDrawablesWithIntrinsicBounds(
                        ResourceHelper.INSTANCE.getTintedDrawable(R.drawable.ic_search_web, R.color.colorAccent,
                                (int) ResourceHelper.INSTANCE.getIconSize(), (int) ResourceHelper.INSTANCE.getIconSize()),
                        null,
                        null,
                        null
                );
            }
            btnBrowser.setOnClickListener(ClickAction.clickSecondary);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in onActivityCreated; the clipboard manager is
        // null-checked the same way as when the listener was added.
        PinLock.INSTANCE.removeListener(pinListener);
        ClipboardManager cpm = ClipboardHelper.INSTANCE.getClipboardManager();
        if (cpm != null) {
            cpm.removePrimaryClipChangedListener(clipboardListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    @Override
    public void releaseResources() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        // The base setupList runs first, then this class's override adds the hide and browser
        // buttons on top of it.
        super.setupList(view);
        this.setupList(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // From here on, class ids and itemActionCallback must be set before
        // super.onActivityCreated, and the binders after it.
        DownloaderDelegate.INSTANCE.setFragmentProvider(new ListStateProvider(1, this));

        // Initialize Time Labels and Formats
        TimeFormat.INSTANCE.setLabels(R.string.time_now, R.string.time_an_minute_ago, R.string.time_minutes_ago,
                R.string.time_an_hour_ago, R.string.time_hours_ago, R.string.time_yesterday, R.string.time_days_ago);

        DownloaderDelegate.INSTANCE.flushPendingUrl();

        this.registerClassId(DownloadTask.class, 6);
        this.registerClassId(TutorialItem.class, 6);

        this.registerClassId(LocalFileItem.class, 2);
        LayoutMode.INSTANCE.current();
        this.registerClassId(FileEntity.class, 2);
        LayoutMode.INSTANCE.current();
        this.registerClassId(NativeGridAdSlot.class, 2);
        this.registerClassId(NativeAdSlot.class, 6);

        // Category
        this.registerClassId(CategoryItem.class, 6);

        // Settings
        this.registerClassId(ImageItem.class, 1);
        this.registerClassId(TextItem.class, 6);
        this.registerClassId(ScreenConfig.class, 1);
        this.registerClassId(ConfigFlag.class, 1);

        PinLock.INSTANCE.addListener(pinListener);

        this.itemActionCallback = new ItemClickListener(this);

        super.onActivityCreated(bundle);

        // When itemActionHandler is null, no binder is registered at all, including the footer,
        // divider and category binders that do not take it.
        kotlin.jvm.functions.Function5 handler = this.itemActionHandler;

        if (handler != null) {
            // Downloaded Items
            this.getAdapter().register(FileEntity.class, new FileEntityBinder(handler));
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

        // Setup Initial Setting
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // When getActivity() is null, hiddenSetting keeps its constructor default of false.
        if (activity != null) {
            Ref.BooleanRef locked = new Ref.BooleanRef();
            PinLock locker = PinLock.INSTANCE;
            // PinLock's state is copied into hiddenSetting only here, once per activity creation.
            locked.element = locker.isEnabled((Context) activity);
            eventLogger.logDebug(new LogMessageFunction(63, locked));
            ScreenConfig setting = this.hiddenSetting;
            boolean enabled = locked.element;
            setting.setConfigure(enabled);
        }

        ClipboardManager clipboard = ClipboardHelper.INSTANCE.getClipboardManager();
        if (clipboard != null) {
            clipboard.addPrimaryClipChangedListener(clipboardListener);
        }
        // Runs immediately only if already resumed, otherwise from onSupportVisible().
        refreshItems();
        DownloadTaskManager.INSTANCE.registerAdapter(this.getAdapter(), (Function0) new DispatchLambda(12, this));
        // Runs right after refreshItems has started or deferred the load, so it sees items as they
        // are before new rows arrive; an item not yet present is only logged.
        this.selectCurrent();
    }
}
