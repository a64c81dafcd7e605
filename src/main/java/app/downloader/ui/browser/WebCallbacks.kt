package app.downloader.ui.browser

import android.webkit.WebView
import app.downloader.ui.DownloaderDelegate
import support.web.WebViewHelper

/**
 * The browser WebView's events that the download side follows. The host's WebView clients call
 * [onWebViewCreated] once per WebView and [onPageFinished] after each page; a new page is then
 * handed to the parser view, which sniffs its media links.
 */
object WebCallbacks {
    /** Told about each new browser WebView (set by DownloaderDelegate.bindParser). */
    private var listener: ((WebView) -> Any?)? = null

    fun setListener(listener: (WebView) -> Any?) {
        this.listener = listener
    }

    fun onWebViewCreated(webView: WebView) {
        listener?.invoke(webView)
    }

    /** Parses a finished page, once per page (a reload after WebViewHelper.reset parses again). */
    fun onPageFinished(webView: WebView, url: String?) {
        if (url.isNullOrBlank() || !(url.startsWith("http://") || url.startsWith("https://"))) return
        if (!WebViewHelper.onPageFinished(webView, url)) return
        DownloaderDelegate.INSTANCE.parserViewProvider?.invoke()?.parse(url)
    }
}
