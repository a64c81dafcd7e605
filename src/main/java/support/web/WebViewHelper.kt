package support.web

import android.webkit.WebView
import java.util.WeakHashMap

/**
 * Remembers the last page each WebView finished, so one page is parsed once ("same page").
 * reset forgets it, so a reload parses the page again.
 */
object WebViewHelper {
    private val lastPages = WeakHashMap<WebView, String>()

    /** Records url as the WebView's page; returns false when it is the page recorded already. */
    @Synchronized
    fun onPageFinished(webView: WebView, url: String): Boolean {
        if (lastPages[webView] == url) return false
        lastPages[webView] = url
        return true
    }

    @Synchronized
    fun reset(webView: WebView) {
        lastPages.remove(webView)
    }
}
