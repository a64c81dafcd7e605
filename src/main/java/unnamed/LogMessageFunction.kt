/*
 * Builds a log line, or for a few kinds a computed value, on demand from a numeric kind and one
 * payload captured at construction. invoke switches on the kind, casts the payload to the type
 * that branch expects and interpolates its fields. Many payloads are Ref holders (ObjectRef,
 * IntRef, BooleanRef), so the text shows what the holder contains when invoke runs, not when the
 * function was built. Some kinds have side effects: 16 reads the device's secure ID, 26 may assign
 * a user agent to the config, and 48, 54, 109 and 122 call AppExtensions.status on a download task
 * before returning fixed text.
 */
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import app.ads.AdSlot
import app.ads.PaddingUtil
import app.browser.bookmark.BookmarkAction
import app.config.AppConfig
import app.config.AppConfigLoader
import app.config.AppEnvironment
import app.download.pause.DownloadTaskInfo
import app.download.service.DownloadService
import app.download.service.StopServiceAction
import app.download.task.FileCleanupAction
import app.downloader.parser.DownloadCountView
import app.downloader.parser.ParsedCache
import app.downloader.parser.ReparseCallback
import app.downloader.parser.ResultHolder
import app.downloader.parser.SniffTask
import app.downloader.thread.DownloadThreadConfig
import app.downloader.ui.DownloaderDelegate
import app.downloader.ui.ResultPairAction
import app.files.FileFilterLoader
import app.home.list.WaitForTaskAction
import app.net.HttpUtil
import app.tabs.ViewPagerFragment
import app.ui.files.VideoFragment
import app.util.AppExtensions
import com.liulishuo.okdownload.DownloadTask
import com.tinypretty.downloader.room.FileEntity
import com.tinypretty.downloader.ui.MulitProgressBar
import com.vincent.filepicker.filter.entity.BaseFile
import common.util.DownloadExtensions
import java.io.File
import java.util.ArrayList
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch and must match the payload's runtime type. A payload of the wrong type
 * makes that branch's cast throw when invoke is called. A null payload also throws in branches
 * that cast to a non-null type or use !!.
 */
class LogMessageFunction(private val kind: Int, private val payload: Any?) : () -> String? {
    /**
     * Each call evaluates the branch again, so repeated calls can give different text when the
     * payload changes. A kind outside the listed ones reaches else and throws NullPointerException
     * instead of returning null.
     */
    override fun invoke(): String? = when (kind) {
        // The cast smart-casts payload, so the second interpolation reads the same list's size
        // again; a three-entry list gives "size=3 3".
        0 -> "assetsBookmarks size=${(payload as List<*>).size} ${payload.size}"
        1 -> "bookmarkButtonClicked deleteBookmark ${(payload as BookmarkAction).entry} ${payload.label} "
        2 -> "bookmarkButtonClicked addBookmark ${(payload as BookmarkAction).entry} ${payload.label} "
        // Kinds 3 and 5 produce identical text, as do 13 and 14, 17 and 18, and 44 and 45, so the
        // output alone cannot tell these kinds apart.
        3 -> "chooseAdBlocker show ad ${(payload as Ref.ObjectRef<*>).element}"
        4 -> "chooseAdBlocker block ad ${(payload as Ref.ObjectRef<*>).element}"
        5 -> "chooseAdBlocker show ad ${(payload as Ref.ObjectRef<*>).element}"
        6 -> "intentUtils shouldOverrideLoading is ad $payload"
        7 -> "intentUtils shouldOverrideLoading is apk $payload"
        8 -> "intentUtils shouldOverrideLoading normal url $payload"
        9 -> "intentUtils shouldOverrideLoading about url $payload"
        10 -> "intentUtils shouldOverrideLoading file url $payload"
        11 -> "intentUtils shouldOverrideLoading is mail or intent $payload"
        12 -> "intentUtils shouldOverrideLoading other format $payload"
        13 -> "aad = ${(payload as Ref.ObjectRef<*>).element}"
        14 -> "aad = ${(payload as Ref.ObjectRef<*>).element}"
        // Prints the message and then the exception itself, whose toString normally repeats the
        // class name and the message.
        15 -> "aad = ${(payload as Exception).message} $payload"
        16 -> {
            // a missing context is not swallowed by the fallback below
            val context: Context = AppEnvironment.getContext()
            "testDevice:[configure] : admob=|${Build.BRAND}${Build.MODEL}:" + (try {
                // Reads the secure Android ID, hashes it with HttpUtil.md5 and upper-cases the
                // result. Any exception thrown while reading or hashing the ID becomes an empty
                // segment, so the rest of the line is still built.
                HttpUtil.md5(Settings.Secure.getString(context.contentResolver, "android_id")).toUpperCase()
            } catch (e: Exception) {
                ""
            }) + " facebook=${(payload as Ref.ObjectRef<*>).element}"
        }
        17 -> "uuid = ad = $payload"
        18 -> "uuid = ad = $payload"
        // Returns the slot's posKey run through padWithUnderscore with length 11, rather than a
        // log message.
        19 -> PaddingUtil.INSTANCE.padWithUnderscore((payload as AdSlot).posKey, 11)
        20 -> "showPopBar ${(payload as Ref.ObjectRef<*>).element}"
        // Prints the config's timestamp next to the current wall-clock milliseconds, so the two
        // values can be compared in the log.
        21 -> "TimeDif ${(payload as AppConfig).timestamp} ${System.currentTimeMillis()}"
        22 -> "hasTag , tag is blank ${(payload as Ref.ObjectRef<*>).element}"
        23 -> "hasTag ${(payload as Ref.ObjectRef<*>).element}"
        24 -> "app json = $payload"
        25 -> "invalid json $payload"
        // Returns the config's user agent rather than a log line. The agent is filled in first
        // only when it is null or blank. A non-blank value is returned unchanged, and in that case
        // the list below is never built.
        26 -> {
            if ((payload as AppConfig).mUserAgent.isNullOrBlank()) {
                val uaList = arrayListOf(
                    "Mozilla/5.0 (Linux; Android 8.0.0; SM-G930F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; ANE-LX1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.157 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; SM-G935F Build/R16NW; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; moto g(6) play Build/OPP27.91-143) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; SAMSUNG SM-G950F Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/7.2 Chrome/59.0.3071.125 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; WAS-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.80 Mobile Safari/537.36",
                    "Mozilla/5.0 (Linux; Android 8.0.0; FLA-LX3 Build/HUAWEIFLA-LX3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Mobile Safari/537.36"
                )
                // count is 7 for the list above, so nextInt picks an index from 0 to 6. The else
                // branch guards against nextInt(0), which throws IllegalArgumentException.
                val count = uaList.size
                // Writing the pick back into the config makes it persist. Later calls with the
                // same config find a non-blank agent and return it instead of picking again.
                payload.mUserAgent = if (count > 0) uaList[Random().nextInt(count)] else ""
            }
            payload.mUserAgent
        }
        27 -> "cfg_process|getAppCfg ${(payload as Ref.ObjectRef<*>).element} ${AppConfigLoader.processName()} ${AppConfigLoader.versionName()} ${AppConfigLoader.channel()}"
        // Returns the MD5 of the loader's config URL through HttpUtil.md5, not a log message.
        28 -> HttpUtil.md5((payload as AppConfigLoader).configUrl())
        29 -> "update ${(payload as AppConfigLoader).updateState}"
        30 -> "getFragmentTitles = ${(payload as ViewPagerFragment).titles} map=j${payload.fragments}"
        31 -> "get all fail : ${payload as Exception}"
        32 -> "copyToClipboard $payload"
        33 -> "copyToClipboard start $payload"
        34 -> "APP LABEL ${(payload as List<*>).size}"
        // Reads only the first ResolveInfo. An empty list makes first() throw
        // NoSuchElementException, and a non-ResolveInfo element fails the cast.
        35 -> "APP LABEL ${((payload as List<*>).first() as ResolveInfo).activityInfo.packageName}"
        36 -> "APP LABEL $payload"
        37 -> "device msg = $payload"
        38 -> "getSimpleLanguage l=\$l c=${(payload as Ref.ObjectRef<*>).element}"
        39 -> "createBuilder headers $payload"
        40 -> "httpContentLength start $payload"
        41 -> "get start $payload"
        42 -> "post form add $payload"
        43 -> "detachMedioAudeo mkdirs fail$payload"
        44 -> "onScanCompleted $payload"
        45 -> "onScanCompleted $payload"
        // groupValues holds the whole match at index 0 followed by each capture group, so a
        // pattern with one group logs a two-element list.
        46 -> "find first url value=${(payload as MatchResult).value} group=${payload.groupValues}"
        47 -> "init http base ${(payload as HttpUtil).baseUrl}"
        48 -> {
            // The return value of status is discarded before the fixed text is returned. Kinds 54,
            // 109 and 122 follow the same pattern with different text.
            AppExtensions.status(payload as DownloadTask)
            "DownloadListener resume task in Service "
        }
        // The payload may be null here: the comparison only reports whether a WebView was
        // supplied. parserViewProvider is invoked just to check whether it currently yields a
        // view, and that view is not kept.
        49 -> "onWebViewCreate webview exist=${(payload as WebView?) != null} parser_view_exist=${DownloaderDelegate.parserViewProvider?.invoke() != null}"
        50 -> "createReparseTask reparse start ${(payload as FileEntity).url}"
        51 -> "showBrowserThenload $payload"
        // resultPair.second is cast to String?, so a value of another type throws
        // ClassCastException, while null prints as "null".
        52 -> "moveToPrivate refreshDirectory ${(payload as ResultPairAction).resultPair.second as String?}"
        53 -> "updateWhenCompelete rename fail ${(payload as Exception)}"
        54 -> {
            AppExtensions.status(payload as DownloadTask)
            "url is wrong "
        }
        // Both interpolations read the same File held by the ObjectRef. A file with no parent path
        // has a null parent, which prints as "null".
        55 -> "toFileEntity dir=${((payload as Ref.ObjectRef<*>).element as File).parent}  name=${(payload.element as File).name}"
        56 -> "validFileName = ${(payload as Ref.ObjectRef<*>).element}"
        57 -> "FilterResultCallback load done ${(payload as List<*>).size}"
        58 -> "FilterResultCallback load childs ${(payload as FileFilterLoader).timestamp}"
        59 -> "FilterResultCallback load ignore ${(payload as BaseFile).path}"
        60 -> "updateWhenCompelete|DownloadBindInfo ${(payload as Ref.ObjectRef<*>).element}"
        61 -> "refreshing fail ${(payload as Exception).message}"
        62 -> "load all recent ${(payload as WaitForTaskAction).host.searchText}"
        63 -> "initConfigure hasPin = ${(payload as Ref.BooleanRef).element}"
        64 -> "loadDownloadingList ${(payload as ArrayList<*>).size}"
        65 -> "loadDownloadedList ${(payload as ArrayList<*>).size}"
        66 -> "onChanged pos=${(payload as Ref.IntRef).element}"
        // Only the payload's runtime class name is logged. A null payload throws
        // NullPointerException from !!, as in kinds 71, 72 and 140.
        67 -> "onBackPressedSupport ${payload!!.javaClass.simpleName}"
        68 -> "refreshBanner start notify index = ${(payload as Ref.IntRef).element}"
        69 -> "refreshBanner not notify index = ${(payload as Ref.IntRef).element}"
        70 -> "btn_pause status= ${(payload as DownloadTaskInfo).status}"
        71 -> "mOnViewBinderItemClick ${payload!!.javaClass.simpleName}"
        72 -> "mOnViewBinderItemClick ${payload!!.javaClass.simpleName}"
        73 -> "ForbiddenMgr show msg $payload"
        74 -> "httpReq response = $payload"
        75 -> "httpReq callbackJs = ${(payload as Ref.ObjectRef<*>).element}"
        76 -> "evaluateJavascript onPageUrlChange add ajax listener $payload"
        77 -> "addJsInterface ua=${(payload as WebView?)?.settings?.userAgentString} "
        78 -> "ResultTrace|ResultHolder: file size = ${(payload as ResultHolder).fileSize}, ${payload.totalSize} pageUrl=${payload.pageUrl}"
        79 -> "ResultTrace|ResultHolder: file size regain ${(payload as ResultHolder).totalSize}"
        80 -> "addButton $payload"
        81 -> "reset : $payload"
        82 -> "updateDownloadCount ${(payload as DownloadCountView).counter.value}"
        83 -> "return : url is not valid url , url= ${(payload as Ref.ObjectRef<*>).element}"
        84 -> "return : url unlike video , url= ${(payload as Ref.ObjectRef<*>).element}"
        // Looks up ParsedCache by the ref's element, which must be a String or the cast throws,
        // and prints that lookup's result before the element itself.
        85 -> "return : it is already parsed, ${ParsedCache.parsedResults()[(payload as Ref.ObjectRef<*>).element as String]} ${payload.element}"
        86 -> "start parse ${(payload as Ref.ObjectRef<*>).element}"
        87 -> "noSniffer ${(payload as SniffTask).url}"
        88 -> "needSniffer ${(payload as SniffTask).url}"
        89 -> "getTargetUrl $payload"
        // Logs the script's length before the script text. A null element fails the non-null
        // String cast.
        90 -> "evaluateJavascript remove ad js = ${((payload as Ref.ObjectRef<*>).element as String).length} ${payload.element}"
        91 -> "reparseWeb fail Exception=$payload"
        // The URL is read from the callback's own targetUrl ref, not from a ref passed as the
        // payload.
        92 -> "onReparse reparseWeb fail url = null ${(payload as ReparseCallback).targetUrl.element}"
        93 -> "onReparse reparseWeb succeed new url = ${(payload as Ref.ObjectRef<*>).element}"
        94 -> "delete $payload"
        95 -> "insert $payload"
        96 -> "delete $payload"
        97 -> "insert $payload"
        98 -> "service_life_notifyOnCreate ${(payload as DownloadService)}"
        99 -> "service_life_stopSelf after onStartCommand ${(payload as StopServiceAction).flags}"
        100 -> "music_play_${payload as String}"
        101 -> "music_play_${payload as String}"
        102 -> "DownloadService control start $payload"
        // The let block yields an empty string, so a non-null task adds nothing after "taskEnd "
        // and a null task prints "null". Kinds 105 and 124 behave the same way.
        103 -> "taskEnd ${(payload as DownloadTask?)?.let { "" }}"
        104 -> "checkDownloadingTask wait=${(payload as Ref.IntRef).element}"
        105 -> "taskStart ${(payload as DownloadTask?)?.let { "" }}"
        // The label comes from DownloadExtensions.info for the task, so kinds 106 to 108 and 110
        // depend on that lookup succeeding for the given task.
        106 -> "connectEnd ${DownloadExtensions.info(payload as DownloadTask).label}"
        107 -> "connectStart ${DownloadExtensions.info(payload as DownloadTask).label}"
        108 -> "infoReady ${DownloadExtensions.info(payload as DownloadTask).label}"
        109 -> {
            AppExtensions.status(payload as DownloadTask)
            "progressBlock "
        }
        110 -> "taskStart ${DownloadExtensions.info(payload as DownloadTask).label}"
        // exists() checks the disk when invoke runs, so it reflects the file's state at logging
        // time, not at deletion time. The deleted flag and target are read from refs held by the
        // action.
        111 -> "deleteFromSDCard complete exist=${(payload as FileCleanupAction).file.exists()} succeed=${(payload as FileCleanupAction).deleted.element} ${(payload as FileCleanupAction).target.element}"
        112 -> "getRequestHeads ${(payload as Ref.ObjectRef<*>).element}"
        113 -> "getRequestHeads ${(payload as Ref.ObjectRef<*>).element}"
        114 -> "delete downloaded item: ${(payload as Ref.ObjectRef<*>).element}"
        115 -> "isDownloading${(payload as Ref.ObjectRef<*>).element}"
        116 -> "updateWhenReparse start $payload"
        117 -> "updateWhenReparse by filename ${(payload as FileEntity).filename}"
        118 -> "updateWhenCompelete start ${(payload as FileEntity).filename} $payload"
        119 -> "updateWhenCompelete end ${(payload as FileEntity).filename} "
        120 -> "updateWhenCompelete deleteBreakPoint fail $payload"
        121 -> "updateWhenCompelete deleteBreakPoint start update ${DownloadExtensions.info(payload as DownloadTask).fileEntity}"
        122 -> {
            AppExtensions.status(payload as DownloadTask)
            "DownloadListener onCompelete  "
        }
        123 -> "createTask fileInfo = $payload"
        124 -> "createTask existTask = ${((payload as Ref.ObjectRef<*>).element as DownloadTask?)?.let { "" }}"
        // Puts the configured thread count next to the task's own connection count, so the two
        // values can be compared in one line.
        125 -> "createTask taskDownloadFrom thread count=${DownloadThreadConfig.threadCount()} setConnectionCount=${(payload as DownloadTask).connectionCount}"
        126 -> "initAttr start gap=${(payload as MulitProgressBar).mGap} corner=${payload.mCorner} bg=${payload.mBlockPercent} ac=${payload.mBlockColor}"
        127 -> "initAttr end gap=${(payload as MulitProgressBar).mGap} corner=${payload.mCorner} bg=${payload.mBlockBG} ac=${payload.mBlockColor}"
        129 -> "refreshAll msg ${(payload as String)}"
        // orientationUtils may be null, and then isLand prints as "null" instead of throwing.
        130 -> "onBackPressed backToProtVideo isLand = ${(payload as VideoFragment).orientationUtils?.isLand}"
        131 -> "onConfigurationChanged isLand=${(payload as VideoFragment).isLandscape}"
        132 -> "onCreateView video = ${(payload as VideoFragment).videoPlayer} ${(payload as VideoFragment).containerAds}"
        133 -> "onDestroy isPlay = ${(payload as VideoFragment).isFullScreen} isPause = ${(payload as VideoFragment).isPaused}"
        134 -> "onPause isPlay = ${(payload as VideoFragment).isFullScreen} isPause = ${(payload as VideoFragment).isPaused}"
        135 -> "onPause isPlay = ${(payload as VideoFragment).isFullScreen} isPause = ${(payload as VideoFragment).isPaused}"
        136 -> "play ${(payload as VideoFragment).localUri} remote=${(payload as VideoFragment).remoteUrl}"
        137 -> "onClickStop $payload"
        138 -> "onPrepare $payload"
        139 -> "onQuitFullscreen $payload"
        140 -> "mOnViewBinderItemClick ${payload!!.javaClass.simpleName}"
        else -> throw NullPointerException()
    }
}
