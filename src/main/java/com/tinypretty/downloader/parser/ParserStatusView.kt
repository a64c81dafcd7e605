package com.tinypretty.downloader.parser

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ads2.Tracker
import app.downloader.parser.ParsedCache
import app.downloader.parser.ResultHolder
import app.downloader.parser.SniffTask
import video.downloader.app.parser.PageSniffer
import com.toolkit.downloader.web.BrowserManager
import unnamed.ParserStatusUpdater
import video.downloader.app.parser.DownloaderDelegateNavigateSettingsAsyncTask as Status

/**
 * The page parser's strip under the browser: it sniffs the media links of the loaded page
 * ([parse]), shows the state (parsing with a blink, failed, or idle / found), lists the links
 * found (a tap hands the link to [onVideoResClick]) and offers a retry, which reloads the page.
 */
class ParserStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mL = Tracker("ParserStatusView")

    /** A log of this view's parses, for the "copy log" action. */
    var mLogInfo: String = ""

    /** Receives a media link the user picked. */
    var onVideoResClick: (String) -> Any? = {}

    /** Runs on retry, before the page is parsed again. */
    var onRetryClick: () -> Any? = {}

    /** Runs on a long press of the status, before the page is parsed again. */
    var onForceParse: () -> Any? = {}

    /** true: the parser is done with the browser (hidden); false: it follows the browser. */
    var completed: Boolean = false
        set(value) {
            field = value
            visibility = if (value) View.GONE else View.VISIBLE
        }

    /** The colour strip that shows the status. */
    val mPaserStatus: View?

    /** The gap between the browser and the home list. */
    val mViewHomeGap: View?

    private val statusText: TextView
    private val retryButton: TextView
    private val linkList: LinearLayout
    private val mainHandler = Handler(Looper.getMainLooper())
    private var webView: WebView? = null
    private var generation = 0

    /** The page parsed last ("" after clear). */
    var pageUrl: String = ""
        private set

    /** The media links found on [pageUrl]. */
    val links: MutableList<String> = ArrayList()

    /** The status, one of DownloaderDelegateNavigateSettingsAsyncTask.STATUS_*. */
    var status: Int = Status.STATUS_IDLE
        private set

    /** Whether the parser is showing (not completed and visible). */
    val shown: Boolean
        get() = !completed && visibility == View.VISIBLE

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        mPaserStatus = View(context).also { column.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(3))) }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        statusText = TextView(context).apply {
            setPadding(dp(12), dp(6), dp(12), dp(6))
            setOnLongClickListener {
                onForceParse()
                parseAgain()
                true
            }
        }
        retryButton = TextView(context).apply {
            text = "Retry"
            setTextColor(Color.BLUE)
            setPadding(dp(12), dp(6), dp(12), dp(6))
            visibility = View.GONE
            setOnClickListener { retry() }
        }
        row.addView(statusText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(retryButton)
        column.addView(row)
        linkList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(linkList)
        mViewHomeGap = View(context).also { column.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(8))) }
        addView(column)
        showStatus(Status.STATUS_IDLE)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /** Follows this WebView: it is the browser's current one. */
    fun bind(webView: WebView) {
        this.webView = webView
        BrowserManager.attach(webView)
        log("bind ${webView.url ?: ""}")
    }

    /** Drops the results of the previous page. */
    fun clear() {
        generation++
        pageUrl = ""
        links.clear()
        showLinks()
        showStatus(Status.STATUS_IDLE)
    }

    /** Reloads the bound page and parses it again. */
    fun reloadWebPage() {
        webView?.reload()
        parseAgain()
    }

    /** Retry: [onRetryClick] (which reloads the WebView), then the page is parsed again. */
    fun retry() {
        log("retry $pageUrl")
        onRetryClick()
        parseAgain()
    }

    private fun parseAgain() {
        val url = pageUrl.ifBlank { webView?.url ?: "" }
        if (url.isNotBlank()) parse(url)
    }

    /** Sniffs url's media links in the background; the view shows the result when it arrives. */
    fun parse(url: String) {
        val token = ++generation
        pageUrl = url
        links.clear()
        showLinks()
        showStatus(Status.STATUS_PARSING)
        log("parse $url")
        val userAgent = try { webView?.settings?.userAgentString } catch (e: Exception) { null }
        Thread({
            val result: List<String>? = try {
                PageSniffer.run(SniffTask(url), userAgent)
            } catch (e: Exception) {
                log("parse failed $url: ${e.message}")
                null
            }
            mainHandler.post { onParsed(token, url, result) }
        }, "ParserStatusView").start()
    }

    private fun onParsed(token: Int, url: String, result: List<String>?) {
        if (token != generation) return
        if (result == null) {
            showStatus(Status.STATUS_FAILED)
            return
        }
        links.clear()
        links.addAll(result)
        ParsedCache.parsedResults()[url] = result.map { ResultHolder(it, url) }
        log("parsed $url: ${result.size}")
        showLinks()
        showStatus(if (result.isEmpty()) Status.STATUS_IDLE else Status.STATUS_SUCCESS)
    }

    private fun showLinks() {
        linkList.removeAllViews()
        for (link in links) {
            linkList.addView(TextView(context).apply {
                text = PageSniffer.fileNameOf(link).ifBlank { link }
                setPadding(dp(12), dp(4), dp(12), dp(4))
                setOnClickListener { onVideoResClick(link) }
            })
        }
    }

    private fun showStatus(value: Int) {
        status = value
        statusText.text = when (value) {
            Status.STATUS_PARSING -> "Looking for videos…"
            Status.STATUS_FAILED -> "Could not read this page"
            Status.STATUS_SUCCESS -> "${links.size} video(s) found"
            else -> if (pageUrl.isBlank()) "" else "No video found on this page"
        }
        retryButton.visibility = if (value == Status.STATUS_FAILED || value == Status.STATUS_IDLE && pageUrl.isNotBlank()) View.VISIBLE else View.GONE
        drawStatus(value)
    }

    private fun drawStatus(value: Int) {
        // ParserStatusUpdater 2 draws on the registered parser view; draw directly when this one
        // is not it.
        if (Status.statusViewProvider().invoke() === this) {
            ParserStatusUpdater.TWO_INSTANCE.invoke(value)
            return
        }
        Status.blinkAnimation().cancel()
        val indicator = mPaserStatus ?: return
        when (value) {
            Status.STATUS_FAILED -> indicator.setBackgroundColor(Color.RED)
            Status.STATUS_PARSING -> {
                indicator.setBackgroundColor(Color.BLUE)
                indicator.startAnimation(Status.blinkAnimation())
            }
            else -> indicator.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun log(line: String) {
        synchronized(this) {
            mLogInfo = (mLogInfo + "\n" + line).takeLast(8000).trimStart()
        }
    }
}
