/*
 * Builds log text lazily: each shared instance fixes an index, and invoke turns that index into
 * one message string. The string is either fixed text or text that reads current state from the ad
 * manager, downloader delegate, file task manager, cookie store, package manager or locale.
 * Instances are handed to a logger as Function0 values, as PermissionCallback does, so the switch
 * runs only if that logger calls invoke. Several indices return identical text, so their log lines
 * cannot be told apart by content.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.liulishuo.okdownload.OkDownload;
import com.tinypretty.downloader.parser.ParserStatusView;

import app.ads.AdManager;
import app.config.AppEnvironment;
import app.core.common.config.identity.IdHolder;
import app.core.common.vip.VipManager;
import app.downloader.ui.DownloaderDelegate;
import app.downloader.ui.browser.CookieStore;
import app.download.task.FileTaskMgr;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds one debug log message, chosen by index.
public final class DebugMessage extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // Each call builds the text afresh, so dynamic parts show state at that moment. An index
        // outside 0..130 reaches the default branch.
        switch (index) {
            // Fixed text: the returned String is a literal, so repeated calls return the same
            // interned string object.
            case 0:
                return "initBrowser start";
            case 1:
                Locale locale = Locale.getDefault();
                // The check stops with an error naming the expression if getDefault returned null,
                // before any language is read.
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String language = locale.getLanguage();
                // getLanguage yields an empty string when the default locale has no language, and
                // that case falls through to "en". A default locale with language "fr" returns
                // "fr" as is.
                if (language.length() > 0) {
                    return language;
                }
                return "en";
            case 2:
                return "reload called";
            case 3:
                return "chooseAdBlocker start";
            case 4:
                return "onLoadResource exe break : isSingleBrowser";
            // Cases 4 and 5 share the "onLoadResource exe break" prefix and differ only in the
            // reason after the colon.
            case 5:
                return "onLoadResource exe break : isAD";
            case 6:
                // Example: a value of "x" gives "block_black_ad_x".
                return "block_black_ad_" + AppEnvironment.getConfig().getOnlyName();
            case 7:
                return "isVipMode start";
            case 8:
                return "runAfterInit vip mode = true";
            case 9:
                return "runAfterInit id is empty";
            // Cases 10 and 11 return the same text as cases 8 and 9, so those call sites cannot be
            // told apart in the log.
            case 10:
                return "runAfterInit vip mode = true";
            case 11:
                return "runAfterInit id is empty";
            case 12:
                return "ad Base Start Load";
            case 13:
                StringBuilder builder = new StringBuilder("addGap gap = ");
                AdManager adManager = AdManager.INSTANCE;
                // Reads the static eventCount at call time, so a count of 3 gives "addGap gap =
                // 3". Cases 16 and 17 read the same counter, and PermissionCallback mode 1 resets
                // it to 0.
                builder.append(AdManager.eventCount);
                return builder.toString();
            case 14:
                return "showAfterCP record Timer";
            case 15:
                StringBuilder builder2 = new StringBuilder("showAfterCP fail current gap = ");
                AdManager adManager2 = AdManager.INSTANCE;
                // currentGap() is appended through StringBuilder.append, so its string form at the
                // moment of logging ends the message.
                builder2.append(AdManager.showGapCp.currentGap());
                return builder2.toString();
            case 16:
                StringBuilder builder3 = new StringBuilder("showGapCp time= ");
                AdManager adManager3 = AdManager.INSTANCE;
                builder3.append(AdManager.eventCount);
                return builder3.toString();
            case 17:
                // Differs from case 16 only by the word "ignore", and both append the same
                // eventCount value.
                StringBuilder builder4 = new StringBuilder("showGapCp ignore time= ");
                AdManager adManager4 = AdManager.INSTANCE;
                builder4.append(AdManager.eventCount);
                return builder4.toString();
            case 18:
                return "defaultJson is error";
            case 19:
                return "defaultJson is valid";
            case 20:
                // The lookup passes flags 0, asking only for the basic PackageInfo of this app's
                // own package name.
                PackageManager packageManager = AppEnvironment.getContext().getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(AppEnvironment.getContext().getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getPackag\u2026nces.mApp.packageName, 0)");
                    String str = packageInfo.versionName;
                    Intrinsics.checkNotNullExpressionValue(str, "packageInfo.versionName");
                    return str;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return "";
                }
            case 21:
                StringBuilder sb = new StringBuilder();
                // The prefix is appended before the lookup, so a failed lookup still returns "r",
                // while a versionName of "1.2" gives "r1.2".
                sb.append('r');
                PackageManager packageManager2 = AppEnvironment.getContext().getPackageManager();
                try {
                    PackageInfo packageInfo2 = packageManager2.getPackageInfo(AppEnvironment.getContext().getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo2, "packageManager.getPackag\u2026nces.mApp.packageName, 0)");
                    String str2 = packageInfo2.versionName;
                    Intrinsics.checkNotNullExpressionValue(str2, "packageInfo.versionName");
                    sb.append(str2);
                    return sb.toString();
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                    return sb.toString();
                }
            case 22:
                StringBuilder sb2 = new StringBuilder();
                // Works like case 21 with the prefix 'v': "1.2" gives "v1.2", and a missing
                // package gives just "v".
                sb2.append('v');
                PackageManager packageManager3 = AppEnvironment.getContext().getPackageManager();
                try {
                    PackageInfo packageInfo3 = packageManager3.getPackageInfo(AppEnvironment.getContext().getPackageName(), 0);
                    Intrinsics.checkNotNullExpressionValue(packageInfo3, "packageManager.getPackag\u2026nces.mApp.packageName, 0)");
                    String str3 = packageInfo3.versionName;
                    Intrinsics.checkNotNullExpressionValue(str3, "packageInfo.versionName");
                    sb2.append(str3);
                    return sb2.toString();
                } catch (PackageManager.NameNotFoundException e3) {
                    e3.printStackTrace();
                    return sb2.toString();
                }
            case 23:
                return "monkey_js:onUpdateSucceed";
            case 24:
                return "get all succeed";
            case 25:
                return "ActivityNotFoundException";
            case 26:
                return "releaseAll";
            case 27:
                return "DeviceWithHolder init";
            // Cases 27 and 28 return the same text.
            case 28:
                return "DeviceWithHolder init";
            case 29:
                // String concatenation renders a null id as "init id=null" rather than throwing.
                return "init id=" + IdHolder.getId();
            case 30:
                return "autoShowRate ignore, activity is invisilbe ";
            case 31:
                return "autoShowRate ignore";
            case 32:
                return "onVideoSpiderSucceed VideoSpider onParsed";
            case 33:
                StringBuilder builder5 = new StringBuilder("onWebViewCreate onRetryClick init ");
                // The provider is invoked again on every call, and its result is cast to
                // ParserStatusView. A provider that returns another type throws ClassCastException
                // here, while a null result is appended as "null".
                builder5.append((ParserStatusView) DownloaderDelegate.INSTANCE.getParserViewProvider().invoke());
                return builder5.toString();
            case 34:
                StringBuilder builder6 = new StringBuilder("onWebViewCreate onRetryClick click ");
                builder6.append((ParserStatusView) DownloaderDelegate.INSTANCE.getParserViewProvider().invoke());
                return builder6.toString();
            case 35:
                StringBuilder builder7 = new StringBuilder("SendUrl handlerSendUlr");
                // The pending URL is appended right after the prefix with no separator, so a URL
                // "abc" gives "SendUrl handlerSendUlrabc".
                builder7.append(DownloaderDelegate.INSTANCE.getPendingUrl());
                return builder7.toString();
            case 36:
                StringBuilder builder8 = new StringBuilder("DownloadListener init fragment ");
                // Cases 36, 37 and 61 all append FileTaskMgr's current status text after their own
                // prefix.
                builder8.append(FileTaskMgr.INSTANCE.getStatusText());
                return builder8.toString();
            case 37:
                StringBuilder builder9 = new StringBuilder("DownloaderDelegate refresh ");
                builder9.append(FileTaskMgr.INSTANCE.getStatusText());
                return builder9.toString();
            case 38:
                return "onAppCreate init AppPreferences";
            case 39:
                return "onAppCreate initViews";
            case 40:
                StringBuilder builder10 = new StringBuilder("initDownloaderCfg ");
                // Logs the simple class name of OkDownload's breakpoint store, without the
                // package, to show which store implementation is configured.
                builder10.append(OkDownload.with().breakpointStore().getClass().getSimpleName());
                return builder10.toString();
            case 41:
                return "onHomePause 0";
            case 42:
                return "onHomeResume 0";
            case 43:
                return "createReparseTask reparse callback exec";
            case 44:
                StringBuilder builder11 = new StringBuilder("SendUrl start url=[");
                // The brackets frame the URL so that empty or padded values stay visible: "abc"
                // gives "SendUrl start url=[abc]", and an empty URL gives "url=[]".
                builder11.append(DownloaderDelegate.INSTANCE.getPendingUrl());
                builder11.append("]");
                return builder11.toString();
            case 45:
                return "showDownload";
            case 46:
                // Cases 45 and 46 share the text "showDownload".
                return "showDownload";
            case 47:
                return "startTask call refresh Home";
            case 48:
                return "load fail case: loading now";
            case 49:
                return "load done invoke";
            case 50:
                // Cases 50 to 55 share the "refreshing" prefix, so a log filter on that word
                // collects all six messages.
                return "refreshing , so return";
            case 51:
                return "refreshing getStatus";
            case 52:
                return "refreshing getStatus end";
            case 53:
                return "refreshing getBreakPointInfo";
            case 54:
                return "refreshing getBreakPointInfoEnd";
            case 55:
                return "refreshing done";
            case 56:
                return "initView";
            case 57:
                return "onActivityCreated";
            case 58:
                return "refreshData";
            case 59:
                return "MediaExtractorUtils succeed";
            case 60:
                return "clip changed Listener";
            case 61:
                StringBuilder builder12 = new StringBuilder("start load all ");
                FileTaskMgr fileTaskMgr = FileTaskMgr.INSTANCE;
                builder12.append(fileTaskMgr.getStatusText());
                return builder12.toString();
            case 62:
                return "load all run";
            case 63:
                return "load all run when resume";
            case 64:
                return "load edited";
            case 65:
                return "load music";
            case 66:
                return "load setting";
            case 67:
                return "load all , load Local by cache";
            // Cases 67 and 68 differ only in "by cache" versus "new start", which tells a cached
            // local load from a fresh one.
            case 68:
                return "load all , load Local new start";
            case 69:
                return "load local done";
            case 70:
                return "load local done,notify";
            case 71:
                return "load local cached,notify";
            case 72:
                return "onSupportInvisible";
            case 73:
                return "onSupportVisible";
            case 74:
                return "onCover click1";
            case 75:
                return "onCover click2";
            case 76:
                return "onCover click3";
            case 77:
                // Cases 77 and 82 return identical text. Cases 117 to 122 repeat the texts of
                // cases 77 to 82 in the same order.
                return "rename Compelete refreshDirectory done";
            case 78:
                return "rename downloaded item only";
            case 79:
                return "rename downloaded item and local item";
            case 80:
                return "rename local item only";
            case 81:
                return "rename update db refreshDirectory done";
            case 82:
                return "rename Compelete refreshDirectory done";
            case 83:
                return "httpReq callback done";
            case 84:
                return "onPageUrlChange is same page";
            case 85:
                // Case 84 is fixed text, while this case appends the shared CookieStore's cookie
                // at call time. A null value is appended as "null".
                StringBuilder builder13 = new StringBuilder("onSucceed onPageUrlChange ");
                CookieStore cookieStore = CookieStore.INSTANCE;
                builder13.append(cookieStore.getCookie());
                return builder13.toString();
            case 86:
                return "parserView = null";
            case 87:
                return "addForbiddenHint";
            case 88:
                return "applyChange";
            case 89:
                return "reset : remove all view ";
            case 90:
                return "clear ignore";
            case 91:
                return "clear cached size";
            case 92:
                return "clear";
            case 93:
                return "return : it is already in the downloading list";
            case 94:
                return "onReparseEnd";
            case 95:
                return "onReparseStart";
            case 96:
                // Cases 96 and 97 both return "getAll".
                return "getAll";
            case 97:
                return "getAll";
            case 98:
                return "service_life_onCreate";
            case 99:
                return "service_life_stopSelf";
            case 100:
                return "onBind";
            case 101:
                return "onCreate";
            case 102:
                return "onDestory";
            case 103:
                return "DownloadService stop service";
            case 104:
                // Logs two list sizes separated by a space, so 2 downloading and 5 downloaded
                // tasks give "initDB 2 5". The lists are read at call time, so two invokes can
                // report different sizes.
                StringBuilder builder14 = new StringBuilder("initDB ");
                FileTaskMgr fileTaskMgr2 = FileTaskMgr.INSTANCE;
                builder14.append(FileTaskMgr.INSTANCE.getDownloadingList().size());
                builder14.append(" ");
                FileTaskMgr fileTaskMgr3 = FileTaskMgr.INSTANCE;
                builder14.append(FileTaskMgr.INSTANCE.getDownloadedList().size());
                return builder14.toString();
            case 105:
                return "updateWhenReparse in";
            case 106:
                return "updateWhenReparse end ";
            case 107:
                return "updateWhenCompelete refreshDirectory done";
            case 108:
                return "updateWhenCompelete in";
            case 109:
                return "updateWhenCompelete deleteBreakPoint";
            case 110:
                StringBuilder builder15 = new StringBuilder("createTask User-Agent = ");
                // The user agent from FileTaskMgr is appended as is, and a null value would appear
                // as "null".
                builder15.append(FileTaskMgr.INSTANCE.getUserAgent());
                return builder15.toString();
            case 111:
                return "SwitchViewBinder onBindViewHolder start";
            case 112:
                return "refreshAll ready";
            case 113:
                return "load bookmark";
            case 114:
                StringBuilder builder16 = new StringBuilder("disable vip mode, vip mode = ");
                // Appends the isVipMode() result read when the message is built, not when the
                // instance was created.
                builder16.append(VipManager.isVipMode());
                return builder16.toString();
            case 115:
                return "video pause";
            case 116:
                return "Companion = mFilePath = mFilePath";
            case 117:
                return "rename Compelete refreshDirectory done";
            case 118:
                return "rename downloaded item only";
            case 119:
                return "rename downloaded item and local item";
            case 120:
                return "rename local item only";
            case 121:
                return "rename update db refreshDirectory done";
            case 122:
                return "rename Compelete refreshDirectory done";
            case 123:
                return "history page init";
            case 124:
                return "multiple downloads exist";
            case 125:
                return "load images";
            case 126:
                return "file saving";
            case 127:
                return "prepare file done";
            case 128:
                return "list cleared";
            case 129:
                return "delete confirmed";
            case 130:
                return "file action done";
            // throw null raises a NullPointerException with no message, so the failing index is
            // not reported.
            default:
                throw null;
        }
    }

    /**
     * Any int is accepted. An index outside 0..130 fails only when invoke runs.
     */
    public DebugMessage(int i) {
        // An arity of 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.index = i;
    }

    /**
     * The index is final, so an instance always takes the same branch; only the state read inside
     * that branch can change its text.
     */
    public final int index;

    /**
     * One shared instance exists per index from 0 to 130, in order. The field names are labels
     * only, and the text each instance logs comes from the matching case above.
     */
    public static final DebugMessage initBrowserStart = new DebugMessage(0), defaultLocaleLanguage = new DebugMessage(1), reloadCalled = new DebugMessage(2),
            chooseAdBlockerStart = new DebugMessage(3), singleBrowserLoadBreak = new DebugMessage(4), adLoadBreak = new DebugMessage(5),
            blackAdBlockKey = new DebugMessage(6), vipModeStart = new DebugMessage(7), runAfterInitVipTrue = new DebugMessage(8),
            runAfterInitEmptyId = new DebugMessage(9), runAfterInitVipTrueAgain = new DebugMessage(10), runAfterInitEmptyIdAgain = new DebugMessage(11),
            adBaseStartLoad = new DebugMessage(12), addGapLog = new DebugMessage(13), showAfterCpRecordTimer = new DebugMessage(14),
            showAfterCpFailGap = new DebugMessage(15), showGapCpTime = new DebugMessage(16), showGapCpIgnoreTime = new DebugMessage(17),
            defaultJsonError = new DebugMessage(18), defaultJsonValid = new DebugMessage(19), appVersionName = new DebugMessage(20),
            appVersionR = new DebugMessage(21), appVersionV = new DebugMessage(22), monkeyJsUpdateSucceed = new DebugMessage(23),
            getAllSucceed = new DebugMessage(24), activityNotFound = new DebugMessage(25), releaseAll = new DebugMessage(26),
            deviceHolderInit = new DebugMessage(27), deviceHolderInitRetry = new DebugMessage(28), initIdLog = new DebugMessage(29),
            autoShowRateInvisible = new DebugMessage(30), autoShowRateIgnore = new DebugMessage(31), videoSpiderParsed = new DebugMessage(32),
            webViewRetryInit = new DebugMessage(33), webViewRetryClick = new DebugMessage(34), sendUrlHandler = new DebugMessage(35),
            downloadListenerInit = new DebugMessage(36), downloaderRefresh = new DebugMessage(37), appInitViews = new DebugMessage(38),
            appInitViews2 = new DebugMessage(39), initDownloaderCfg = new DebugMessage(40), homePause = new DebugMessage(41),
            homeResume = new DebugMessage(42), reparseCallback = new DebugMessage(43), sendUrlStart = new DebugMessage(44),
            showDownload = new DebugMessage(45), showDownloadAgain = new DebugMessage(46), startTaskRefreshHome = new DebugMessage(47),
            loadFailLoading = new DebugMessage(48), loadDoneInvoke = new DebugMessage(49), refreshingSkip = new DebugMessage(50),
            refreshingStatus = new DebugMessage(51), refreshingStatusEnd = new DebugMessage(52), refreshingBreakPointInfo = new DebugMessage(53),
            refreshingBreakPointInfoEnd = new DebugMessage(54), refreshingDone = new DebugMessage(55), initView = new DebugMessage(56),
            onActivityCreated = new DebugMessage(57), refreshData = new DebugMessage(58), mediaExtractorSucceed = new DebugMessage(59),
            clipChangedListener = new DebugMessage(60), startLoadAll = new DebugMessage(61), loadAllRun = new DebugMessage(62),
            loadAllRunOnResume = new DebugMessage(63), loadEdited = new DebugMessage(64), loadMusic = new DebugMessage(65),
            loadSetting = new DebugMessage(66), loadAllLocalCache = new DebugMessage(67), loadAllLocalNew = new DebugMessage(68),
            loadLocalDone = new DebugMessage(69), loadLocalDoneNotify = new DebugMessage(70), loadLocalCachedNotify = new DebugMessage(71),
            onSupportInvisible = new DebugMessage(72), onSupportVisible = new DebugMessage(73), onCoverClick1 = new DebugMessage(74),
            onCoverClick2 = new DebugMessage(75), onCoverClick3 = new DebugMessage(76), renameCompleteDirectory = new DebugMessage(77),
            renameDownloadedOnly = new DebugMessage(78), renameDownloadedAndLocal = new DebugMessage(79), renameLocalOnly = new DebugMessage(80),
            renameUpdateDb = new DebugMessage(81), renameCompleteAgain = new DebugMessage(82), httpReqDone = new DebugMessage(83),
            onPageUrlSame = new DebugMessage(84), onPageUrlChange = new DebugMessage(85), parserViewNull = new DebugMessage(86),
            addForbiddenHint = new DebugMessage(87), applyChange = new DebugMessage(88), resetRemoveViews = new DebugMessage(89),
            clearIgnore = new DebugMessage(90), clearCachedSize = new DebugMessage(91), clear = new DebugMessage(92),
            alreadyDownloading = new DebugMessage(93), onReparseEnd = new DebugMessage(94), onReparseStart = new DebugMessage(95),
            getAll = new DebugMessage(96), getAllAgain = new DebugMessage(97), serviceOnCreate = new DebugMessage(98),
            serviceStopSelf = new DebugMessage(99), onBind = new DebugMessage(100), onCreate = new DebugMessage(101),
            onDestory = new DebugMessage(102), downloadServiceStop = new DebugMessage(103), initDb = new DebugMessage(104),
            updateWhenReparseIn = new DebugMessage(105), updateWhenReparseEnd = new DebugMessage(106), updateWhenCompleteDone = new DebugMessage(107),
            updateWhenCompleteIn = new DebugMessage(108), updateWhenCompleteDeleteBp = new DebugMessage(109), createTaskUserAgent = new DebugMessage(110),
            switchViewBinderStart = new DebugMessage(111), refreshAllReady = new DebugMessage(112), loadBookmark = new DebugMessage(113),
            disableVipMode = new DebugMessage(114), videoPause = new DebugMessage(115), companionFilePath = new DebugMessage(116),
            renameCompleteDirectoryB = new DebugMessage(117), renameDownloadedOnlyB = new DebugMessage(118), renameDownloadedAndLocalB = new DebugMessage(119),
            renameLocalOnlyB = new DebugMessage(120), renameUpdateDbB = new DebugMessage(121), renameCompleteDirectoryC = new DebugMessage(122),
            historyPage = new DebugMessage(123), multipleDownloads = new DebugMessage(124), loadImages = new DebugMessage(125),
            fileSaving = new DebugMessage(126), prepareFile = new DebugMessage(127), listCleared = new DebugMessage(128),
            deleteConfirmed = new DebugMessage(129), fileAction = new DebugMessage(130);
}
