/*
 * Acts as a process-wide hub between the downloader screens and a host browser activity, keeping
 * all its state in static fields. Three static suppliers yield the current browser host, parser
 * status view and home list fragment; most methods invoke one on each call and skip their work, or
 * return false or null, when it yields nothing. At startup initApplication configures the
 * environment and the download engine, attachActivity loads the home fragment, and bindParser
 * wires the parser view, host, permissions and a close-dialog receiver that detachActivity later
 * unregisters. A shared link waits in pendingUrl until flushPendingUrl opens it.
 */
package app.downloader.ui;

import acr.browser.lightning.extensions.ViewExtensionsKt;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.tinypretty.downloader.parser.ParserStatusView;
import com.tinypretty.downloader.room.FileEntity;
import com.tinypretty.downloader.service.DownloadService;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import app.ads.AdManager;
import app.config.AppConfig;
import app.config.AppEnvironment;
import app.downloader.base.model.BookmarkEntity;
import app.downloader.base.model.HistoryEntity;
import app.ads2.Analytics;
import app.downloader.base.utils.BackgroundRunner;
import app.util.ResourceHelper;
import app.ads2.DialogHelper;
import app.ads2.Tracker;
import app.downloader.base.utils.PermissionHelper;
import app.downloader.ui.browser.BrowserHost;
import app.downloader.ui.browser.CookieStore;
import app.downloader.ui.browser.FileParser;
import app.downloader.ui.browser.WebCallbacks;
import app.downloader.ui.helper.FileDetailHelper;
import app.downloader.ui.helper.RateUtil;
import app.home.list.HomeFragment;
import app.downloader.ui.listener.ListenerRegistry;
import app.downloader.ui.update.UpdateUtils;
import app.download.task.FileTaskMgr;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.DefaultActivitySupplier;
import unnamed.NoOpVoidAction;
import app.ads.ActivityPredicate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.DebugMessageProvider;
import unnamed.ListStateProvider;
import unnamed.DebugMessage;
import unnamed.ActivitySupplier;
import unnamed.IntLogMessage;
import unnamed.DispatchLambda;
import unnamed.LogMessageFunction;

public final class DownloaderDelegate {
    /**
     * Set by showNewAppPrompt and cleared by reset; while false, checkAutoShowRate only logs and
     * leaves autoShowChecked untouched, so a later call made while started still performs the
     * check.
     */
    public static boolean isStarted;
    /**
     * Becomes true on the first checkAutoShowRate call made while started, even when prefs are
     * missing; nothing in this class clears it, so later calls only log.
     */
    public static boolean autoShowChecked;
    /**
     * When true, the next showNewAppPrompt applies security mode if it is preferred and refreshes
     * the ad event gap, then clears the flag; nothing in this class sets it.
     */
    public static boolean pendingCleanup;
    /**
     * The fields are static, so every caller shares one state whichever instance it holds.
     */
    public static final DownloaderDelegate INSTANCE = new DownloaderDelegate();
    public static Tracker log = new Tracker("DownloaderDelegate");
    /**
     * Suppliers are invoked on each use rather than caching their result, so replacing one, as
     * bindParser and attachActivity do, redirects all later calls.
     */
    public static Function0<ParserStatusView> parserViewProvider = DefaultActivitySupplier.INSTANCE;
    public static Function0<? extends BrowserHost> delegateProvider = DefaultActivitySupplier.INSTANCE;
    /**
     * Activity results with this request code reload the home list in onActivityResult.
     */
    public static final int REQUEST_CODE_FILE = 2011;
    public static Function0<HomeFragment> fragmentProvider = DefaultActivitySupplier.INSTANCE;
    public static Tracker rateLog = new Tracker("Rate");
    /**
     * attachActivity swaps in a filter built from the attached activity whenever this one rejects
     * it.
     */
    public static Function1<? super Activity, Boolean> activityFilter = ActivityPredicate.INSTANCE;
    /**
     * Empty means nothing is waiting; handleSendIntent sets it and flushPendingUrl clears it after
     * opening it.
     */
    public static String pendingUrl = "";
    public static Function0<Unit> onDoneAction = NoOpVoidAction.FIRST;
    public static ArrayList<String> cachedUrls = new ArrayList<>();
    /**
     * One shared receiver: bindParser registers it for CLOSE_SYSTEM_DIALOGS and detachActivity
     * unregisters it, so the two calls must pair on the same activity, since Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    public static final CloseDialogReceiver closeDialogReceiver = new CloseDialogReceiver();

    /**
     * Returns Unit.INSTANCE when a host took the bookmark and null when none was available, so the result
     * tells whether it was delivered. The entity overload below behaves the same way.
     */
    public final kotlin.Unit addBookmark(String title, String url) {
        kotlin.Unit result = null;
        // The static is read once into a local, so the null check and the invoke use the same
        // supplier.
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                host.addBookmark(title, url);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * The first call made while started bumps the stored auto-show count, records it together with
     * the rated flag, and may show the rate dialog. A call before start logs
     * autoShowRateInvisible, and any repeat after the first started call logs autoShowRateIgnore.
     */
    public final void checkAutoShowRate() {
        Tracker logger;
        DebugMessage message;
        if (!isStarted) {
            logger = log;
            message = DebugMessage.autoShowRateInvisible;
        } else {
            if (!autoShowChecked) {
                // Set before prefs are read, so a call that finds no prefs still uses up the one
                // check and returns without logging.
                autoShowChecked = true;
                AppConfig prefs = AppEnvironment.INSTANCE.prefs();
                if (prefs != null) {
                    int showTimes = prefs.getMRateAutoShowTimes();
                    // Example: a stored count of 9 becomes 10 and the dialog can still show; a
                    // stored 10 becomes 11 and it no longer does.
                    int newShowTimes = showTimes + 1;
                    prefs.setMRateAutoShowTimes(newShowTimes);
                    Tracker.recordMap$default(rateLog, "autoShow",
                            MapsKt.mapOf(new Pair[]{new Pair("rated",
                            String.valueOf(prefs.getMRated())),
                            new Pair("showTimes", String.valueOf(prefs.getMRateAutoShowTimes()))}), false, 4);
                    // ask for a rating only while not rated and shown at most 10 times
                    if (!prefs.getMRated() && prefs.getMRateAutoShowTimes() <= 10) {
                        INSTANCE.showRateDialog();
                    }
                }
                // Returning here means the ignore message below is logged only for repeated calls.
                return;
            }
            logger = log;
            message = DebugMessage.autoShowRateIgnore;
        }
        logger.log(message);
    }

    public final void clearCachedUrls() {
        cachedUrls.clear();
        AppEnvironment.INSTANCE.storage().getUrls();
    }

    /**
     * Marks the session started and starts the download service, then may show a dialog described
     * by the app_new object of the remote config: a cover image, title, message and one button
     * handled by NewAppClickListener. The dialog appears only when at least gap_second seconds
     * have passed since the stored last-show time. Any exception during the gap check or while
     * building the dialog ends the method quietly.
     */
    public final void showNewAppPrompt() {
        isStarted = true;
        DownloadService.Companion.start();
        if (pendingCleanup) {
            Activity activity = getCurrentActivity();
            if (activity != null && UpdateUtils.INSTANCE.isSecurityPreferred((Context) activity)) {
                UpdateUtils.INSTANCE.enableSecurityMode(activity);
            }
            pendingCleanup = false;
            AdManager.INSTANCE.refreshEventGap();
        }
        DialogHelper dialogHelper = new DialogHelper();
        Activity activity = getCurrentActivity();
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        JSONObject newAppJsonObject = AppEnvironment.INSTANCE.prefs().getConfig().optJSONObject("app_new");
        LinearLayout container;
        ImageView imageView;
        int widthPixels;
        try {
            long now = System.currentTimeMillis();
            AppConfig prefs = AppEnvironment.INSTANCE.prefs();
            // The stored time is epoch milliseconds as a string, and the difference is turned into
            // whole seconds. Example: stored 1000000 and now 1090000 give 90, so with gap_second
            // 120 the method returns. A non-numeric stored time throws, and the catch returns
            // without saving a new time.
            long gap = (now - Long.parseLong(prefs.getMShowAdDialgTime())) / 1000;
            // optInt gives 0 when the key is absent, so any non-negative gap passes; a missing
            // app_new object makes this line throw, and the catch returns.
            int gapSet = newAppJsonObject.optInt("gap_second");
            if (gap < gapSet) {
                return;
            }
            dialogHelper.logger.log("show", "gap=" + gapSet + " ,currentGap=" + gap);
            AppConfig updatedPrefs = AppEnvironment.INSTANCE.prefs();
            String showTime = String.valueOf(System.currentTimeMillis());
            // The new show time is saved before the activity check, so a call with no activity
            // still restarts the gap.
            updatedPrefs.setMShowAdDialgTime(showTime);
            if (activity == null) {
                return;
            }
            container = new LinearLayout(activity);
            // Gravity 17 is Gravity.CENTER, and -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            container.setGravity(17);
            container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            imageView = new ImageView(activity);
            container.addView(imageView);
            Resources resources = ResourceHelper.getContext().getResources();
            widthPixels = resources.getDisplayMetrics().widthPixels;
        } catch (Exception ignored) {
            return;
        }
        double displayWidth = widthPixels;
        try {
            // The image width is three quarters of the screen width, truncated, so 1080 px gives
            // 810 px; adjustViewBounds lets the height follow the image.
            imageView.setLayoutParams(new LinearLayout.LayoutParams((int) (displayWidth * 0.75), -2));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setAdjustViewBounds(true);
            String cover = newAppJsonObject.optString("cover");
            imageUtils.loadCoverAd(imageView, cover);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String title = newAppJsonObject.optString("title");
            builder.setTitle(title == null ? "" : title);
            String message = newAppJsonObject.optString("message");
            builder.setMessage(message == null ? "" : message);
            builder.setView(container);
            // Back presses and outside taps do not close the dialog; only its button does.
            builder.setCancelable(false);
            String button = newAppJsonObject.optString("button");
            String buttonText = button == null ? "" : button;
            app.downloader.base.utils.NewAppClickListener clickListener =
                    new app.downloader.base.utils.NewAppClickListener(activity, newAppJsonObject, dialogHelper, activity, imageUtils);
            builder.setPositiveButton(buttonText, clickListener);
            builder.create().show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands onDone to the current host's runWhenReady; with no host the callback is dropped and
     * never runs.
     */
    public final void registerDoneCallback(Function0<Unit> onDone) {
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                host.runWhenReady(onDone);
            }
        }
    }

    /**
     * Launches ServiceStartCoroutine in GlobalScope, so the work is not cancelled along with the
     * activity that started it.
     */
    public final void startBackgroundTask(androidx.fragment.app.FragmentActivity activity) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceStartCoroutine(activity, null));
    }

    public final kotlin.Unit addBookmark(BookmarkEntity bookMarkEntity) {
        kotlin.Unit result = null;
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                host.addBookmark(bookMarkEntity);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Bookmarks a site tile (its name is the page title, its title the URL); same result as above.
     */
    public final kotlin.Unit addBookmarkEntity(app.config2.ImageItem item) {
        return addBookmark(new BookmarkEntity(item.title, item.name));
    }

    public final void setOnDoneAction(Function0<Unit> onDoneAction) {
        DownloaderDelegate.onDoneAction = onDoneAction;
    }

    /**
     * Installs Fragmentation with bubble stack view mode. For a SupportActivity without a
     * HomeFragment, it loads a new one as root into content_download_home and points
     * fragmentProvider at it. An existing HomeFragment, or an activity that is not a
     * SupportActivity, leaves fragmentProvider unchanged.
     */
    public final void attachActivity(androidx.fragment.app.FragmentActivity activity) {
        Fragmentation.builder().stackViewMode(Fragmentation.BUBBLE).install();
        if (activity instanceof SupportActivity) {
            SupportActivity supportActivity = (SupportActivity) activity;
            if (supportActivity.findFragment(HomeFragment.class) == null) {
                log.log(DebugMessage.downloadListenerInit);
                int containerId = R.id.content_download_home;
                HomeFragment homeFragment = new HomeFragment();
                fragmentProvider = new ListStateProvider(0, homeFragment);
                supportActivity.loadRootFragment(containerId, homeFragment);
            }
        }
        // A filter that already accepts this activity is kept; otherwise it is replaced by one
        // built from the activity.
        if (!activityFilter.invoke(activity).booleanValue()) {
            activityFilter = new AttachedActivityFilter(activity);
        }
    }

    /**
     * Undoes bindParser: releases UpdateUtils and unregisters the shared close-dialog receiver,
     * which bindParser must have registered on this same activity.
     */
    public final void detachActivity(androidx.fragment.app.FragmentActivity activity) {
        UpdateUtils.INSTANCE.release();
        activity.unregisterReceiver(closeDialogReceiver);
    }

    /**
     * Lets the host decide whether a URL load is overridden; returns false when no host is
     * available.
     */
    public final boolean shouldOverrideUrl(String url) {
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                return host.shouldOverrideUrl(url);
            }
        }
        return false;
    }

    /**
     * Wires a newly shown browser activity. It preloads a full-screen ad slot, starts
     * StartPromptsCoroutine, applies the secure window when preferred, installs the parser view
     * and, when the activity is a BrowserHost, makes it the host. It then requests permissions,
     * passing the activity, parser and onReady to PermissionsAnsweredAction, and registers the
     * close-dialog receiver last.
     */
    public final void bindParser(androidx.fragment.app.FragmentActivity activity, ParserStatusView parser, Function0<Unit> onReady) {
        AdManager.usualCpFullSlot.tryToPreload();
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPromptsCoroutine(activity, null));
        if (UpdateUtils.INSTANCE.isSecurityPreferred((Context) activity)) {
            UpdateUtils.INSTANCE.enableSecurityMode(activity);
            // 8192 is WindowManager.LayoutParams.FLAG_SECURE
            try {
                // delegateProvider is only reassigned further down, so this reaches whatever host
                // it returned before this bind; the line after the try covers the given activity
                // itself.
                Activity currentActivity = getCurrentActivity();
                if (currentActivity != null) {
                    Window window = currentActivity.getWindow();
                    if (window != null) {
                        window.addFlags(8192);
                    }
                }
            } catch (Exception ignored) {
            }
            activity.getWindow().addFlags(8192);
        }
        ListenerRegistry.INSTANCE.register(new HomeListRefresher(activity));
        PermissionHelper.INSTANCE.init(activity);
        parser.setOnVideoResClick(new MediaLinkDownloader(activity));
        // From here on parserViewProvider returns this parser, so the block below and later calls
        // such as resetParser act on it.
        parserViewProvider = new ActivitySupplier(0, parser);
        CookieStore.INSTANCE.setupDefault(new ActivitySupplier(1, parser));
        if (activity instanceof BrowserHost) {
            // An activity that is not a BrowserHost keeps the previous host supplier.
            delegateProvider = new BrowserHostProvider(activity);
        }
        WebCallbacks.INSTANCE.setListener(WebViewBinder.INSTANCE);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                parserView.getML().log(DebugMessage.webViewRetryInit);
                CookieStore.INSTANCE.setupDefault(parserViewProvider);
                parserView.setOnRetryClick(new DispatchLambda(7, parserView));
                parserView.setOnForceParse(NoOpVoidAction.FIRST);
            }
        }
        PermissionHelper.INSTANCE.request(activity, new PermissionsAnsweredAction(activity, parser, onReady));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        // Registration comes after the permission request is issued; detachActivity is the
        // matching unregister.
        activity.registerReceiver(closeDialogReceiver, intentFilter);
    }

    public final void logEvent(String eventKey, String value) {
    }

    public final void setFragmentProvider(Function0<HomeFragment> fragmentProvider) {
        DownloaderDelegate.fragmentProvider = fragmentProvider;
    }

    /**
     * resetParser runs before the load, so the parser starts empty and the browser active for the
     * new page; without a host the URL is dropped after the reset.
     */
    public final void openUrl(String url) {
        log.log(new LogMessageFunction(51, url));
        resetParser();
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                host.load(url);
            }
        }
    }

    /**
     * Reloads the home list only for REQUEST_CODE_FILE, but forwards every result to UpdateUtils.
     */
    public final void onActivityResult(androidx.fragment.app.FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        log.log(new IntLogMessage(0, requestCode));
        if (requestCode == REQUEST_CODE_FILE) {
            refreshFragment();
        }
        UpdateUtils.INSTANCE.handlePermissionResult(activity, requestCode, resultCode);
    }

    /**
     * AppEnvironment is initialised first because the later steps, and most of this class, read
     * prefs and storage through it. The download engine is configured inside one try, so if a step
     * throws, the steps after it in that block are skipped silently, yet FileTaskMgr still
     * initialises.
     */
    public final void initApplication(Application app) {
        AppEnvironment.INSTANCE.init(app);
        BackgroundRunner.INSTANCE.run(new DispatchLambda(9, app), NoOpVoidAction.SECOND);
        DialogHelper.Companion.setFactory(OpenAppAdViewFactory.INSTANCE);
        Util.enableConsoleLog();
        try {
            OkDownload.Builder downloadBuilder = new OkDownload.Builder(app);
            // Download progress goes to SQLite through a remit store created from the breakpoint
            // store; setRemitToDBDelayMillis below sets its database write delay to 3000 ms.
            downloadBuilder.downloadStore(new BreakpointStoreOnSQLite(app).createRemitSelf());
            downloadBuilder.downloadStrategy(new LimitedDownloadDispatcher(5242880, 20971520, 52428800, 104857600, 183500800));
            OkDownload.setSingletonInstance(downloadBuilder.build());
            // At most three downloads run at once, and further tasks wait in the dispatcher.
            DownloadDispatcher.setMaxParallelRunningCount(3);
            log.log(DebugMessage.initDownloaderCfg);
            RemitStoreOnSQLite.setRemitToDBDelayMillis(3000);
        } catch (Exception ignored) {
        }
        // Loads the stored downloads and resumes the unpaused ones.
        FileTaskMgr.INSTANCE.init(app);
    }

    /**
     * Attaches the cookie store first, then enables JavaScript, allows window.open to run
     * automatically, and sets the user agent stored in prefs.
     */
    public final void setupWebView(WebView webView) {
        log.log(new LogMessageFunction(49, webView));
        CookieStore.INSTANCE.attachWebView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(AppEnvironment.INSTANCE.prefs().getUserAgent());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Re-runs the parser for a stored file's website and filename through the current host; with
     * no host, onParsed is never called.
     */
    public final void reparseFile(FileEntity file, Function2<? super Boolean, ? super String, Unit> onParsed) {
        log.log(new LogMessageFunction(50, file));
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                // The forwarder is handed the ref that will hold it, so it can reach itself
                // through the ref once the element is assigned.
                Ref.ObjectRef callbackRef = new Ref.ObjectRef<>();
                callbackRef.element = null;
                callbackRef.element = new ReparseResultForwarder(callbackRef, onParsed, file);
                FileParser.INSTANCE.parse(host, file.getWebsite(), file.getFilename(), (Function2) callbackRef.element);
            }
        }
    }

    public final void setActivityFilter(Function1<? super Activity, Boolean> activityFilter) {
        DownloaderDelegate.activityFilter = activityFilter;
    }

    /**
     * For an ACTION_SEND intent, takes the text of the first clip item, extracts the first http or
     * https URL and stores it in pendingUrl. The return value reports whether any URL is pending.
     * It is therefore also true for a non-send intent, or for text without a URL, while an earlier
     * URL is still waiting to be flushed.
     */
    public final boolean handleSendIntent(Intent intent) {
        boolean isSend = intent != null && "android.intent.action.SEND".equals(intent.getAction());
        if (isSend) {
            ClipData clipData;
            ClipData.Item item;
            CharSequence text;
            String sharedText;
            // Any missing piece, such as no clip data, no item or no text, falls back to empty
            // text, which the regex cannot match.
            if (intent == null || (clipData = intent.getClipData()) == null || (item = clipData.getItemAt(0)) == null
                    || (text = item.getText()) == null || (sharedText = text.toString()) == null) {
                sharedText = "";
            }
            // The match runs from http or https up to the first whitespace, so punctuation
            // attached to the end is kept; the match is case-sensitive, so a scheme in capitals
            // does not match.
            MatchResult match = new Regex("(http[s]?://[^\\s]+)").find(sharedText, 0);
            String url;
            if (match != null) {
                Analytics.INSTANCE.track(new LogMessageFunction(46, match));
                url = match.getGroupValues().get(1);
                if (url == null) {
                    url = "";
                }
            } else {
                url = "";
            }
            // An empty result leaves any earlier pendingUrl in place rather than clearing it.
            if (StringsKt.startsWith(url, "http", true)) {
                // Kept in pendingUrl; flushPendingUrl opens it once the host is ready.
                pendingUrl = url;
            }
        }
        log.log(DebugMessage.sendUrlStart);
        return pendingUrl.length() > 0;
    }

    /**
     * Opens the detail view only when the home fragment exists and is attached to an activity;
     * otherwise the call does nothing.
     */
    public final void showFileDetail(FileEntity file) {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            Fragment fragment = provider.invoke();
            if (fragment != null) {
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    log.log(DebugMessage.showDownload);
                    FileDetailHelper fileDetailHelper = FileDetailHelper.INSTANCE;
                    fileDetailHelper.openFileDetail(activity, file);
                }
            }
        }
    }

    /**
     * Pushes the given fragment on top of the home fragment through Fragmentation's start; the
     * call is dropped when there is no home fragment.
     */
    public final void forwardFragment(SupportFragment fragment) {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            SupportFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                homeFragment.start(fragment);
            }
        }
    }

    /**
     * Returns the current host only if it is itself an Activity; a host of any other type, or no
     * host, gives null.
     */
    public final Activity getCurrentActivity() {
        Function0<? extends BrowserHost> provider = delegateProvider;
        BrowserHost host;
        if (provider != null) {
            host = provider.invoke();
        } else {
            host = null;
        }
        if (host instanceof Activity) {
            return (Activity) host;
        }
        return null;
    }

    /**
     * Opposite of resetParser: marks the parser completed and the browser inactive, and when
     * isLoading is true also pauses the home list task. Nothing happens when there is no parser
     * view.
     */
    public final void setLoadingState(boolean isLoading) {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                parserView.setCompleted(true);
                BrowserHost host = delegateProvider.invoke();
                if (host != null) {
                    host.setBrowserActive(false);
                }
                parserView.getML().log(new DebugMessageProvider(1, isLoading));
                if (isLoading) {
                    Function0<HomeFragment> homeProvider = fragmentProvider;
                    if (homeProvider != null) {
                        HomeFragment homeFragment = homeProvider.invoke();
                        if (homeFragment != null) {
                            homeFragment.onPauseTask();
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the given WebView to the parser view; a null WebView or a missing parser view leaves
     * things unchanged.
     */
    public final void bindWebView(WebView webView) {
        log.log(DebugMessage.showDownloadAgain);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null && webView != null) {
                parserView.bind(webView);
            }
        }
    }

    /**
     * Returns null, not an empty list, when no host is available, so callers must tell the two
     * apart.
     */
    public final List<BookmarkEntity> getBookmarks() {
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                return host.getBookmarks();
            }
        }
        return null;
    }

    /**
     * Gives the same null result as getBookmarks when no host is available.
     */
    public final List<HistoryEntity> getHistory() {
        Function0<? extends BrowserHost> provider = delegateProvider;
        if (provider != null) {
            BrowserHost host = provider.invoke();
            if (host != null) {
                return host.getHistory();
            }
        }
        return null;
    }

    public final Tracker getLog() {
        return log;
    }

    public final Function0<ParserStatusView> getParserViewProvider() {
        return parserViewProvider;
    }

    public final String getPendingUrl() {
        return pendingUrl;
    }

    /**
     * This is an unchecked cast from the stored wildcard type; the function is returned as is.
     */
    public final Function1<Activity, Boolean> getActivityFilter() {
        return (Function1<Activity, Boolean>) activityFilter;
    }

    public final Function0<Unit> getOnDoneAction() {
        return onDoneAction;
    }

    /**
     * Opens the waiting URL and then clears it; the clear happens even when openUrl finds no host,
     * so that URL is not tried again.
     */
    public final void flushPendingUrl() {
        log.log(DebugMessage.sendUrlHandler);
        if (pendingUrl.length() > 0) {
            openUrl(pendingUrl);
            pendingUrl = "";
        }
    }

    public final boolean isStarted() {
        return isStarted;
    }

    public final boolean isParserShown() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                return parserView.getShown();
            }
        }
        return false;
    }

    /**
     * Only clears isStarted; autoShowChecked stays set, so a later started session still gets no
     * new rate check.
     */
    public final void reset() {
        isStarted = false;
    }

    /**
     * Hides the parser view's home gap view with View.GONE, and showHomeGap below makes it visible
     * again; both skip when the parser view or the gap view is missing.
     */
    public final void hideHomeGap() {
        log.log(DebugMessage.homePause);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                View homeGap = parserView.getMViewHomeGap();
                if (homeGap != null) {
                    ViewExtensionsKt.setVisibleOrGone(homeGap, false);
                }
            }
        }
    }

    public final void showHomeGap() {
        log.log(DebugMessage.homeResume);
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                View homeGap = parserView.getMViewHomeGap();
                if (homeGap != null) {
                    ViewExtensionsKt.setVisibleOrGone(homeGap, true);
                }
            }
        }
    }

    /**
     * Applies the secure flag to the current host's window only; no host activity, or any
     * exception, leaves the window unchanged.
     */
    public final void enableSecureWindow() {
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        try {
            Activity activity = getCurrentActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.addFlags(8192);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reloads the home list data; onActivityResult calls this for REQUEST_CODE_FILE.
     */
    public final void refreshFragment() {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                homeFragment.reloadDataView();
            }
        }
    }

    public final void pauseFragment() {
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                homeFragment.onPauseTask();
            }
        }
    }

    /**
     * Marks the parser not completed, reactivates the browser and clears the parser's collected
     * state; openUrl runs this before every load.
     */
    public final void resetParser() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                parserView.setCompleted(false);
                BrowserHost host = delegateProvider.invoke();
                if (host != null) {
                    host.setBrowserActive(true);
                }
                parserView.clear();
            }
        }
    }

    /**
     * The Show event is recorded before the fragment lookup, so it is counted even when no dialog
     * can appear; errors from RateUtil are swallowed.
     */
    public final void showRateDialog() {
        Tracker.record$default(rateLog, "Show", null, 2);
        Function0<HomeFragment> provider = fragmentProvider;
        if (provider != null) {
            HomeFragment homeFragment = provider.invoke();
            if (homeFragment != null) {
                try {
                    RateUtil.INSTANCE.show(homeFragment);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns Unit.INSTANCE after a reload and null when no parser view is available.
     */
    public final kotlin.Unit refreshParser() {
        Function0<ParserStatusView> provider = parserViewProvider;
        if (provider != null) {
            ParserStatusView parserView = provider.invoke();
            if (parserView != null) {
                parserView.reloadWebPage();
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
