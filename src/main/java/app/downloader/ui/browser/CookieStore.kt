package app.downloader.ui.browser

import android.webkit.CookieManager
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * The browser's cookies (one store under three names: app.core.downloader.cookie, app.download.web
 * and this one). Pages, downloads and the page parser read the cookies the WebView collected, so a
 * download is made with the same session as the page.
 */
object CookieStore {
    private var parserViewProvider: (() -> Any?)? = null
    private var webViewRef: WeakReference<WebView>? = null

    /** Turns cookies on and remembers the parser view provider (its page is the current page). */
    fun setupDefault(provider: () -> Any?) {
        parserViewProvider = provider
        try {
            CookieManager.getInstance().setAcceptCookie(true)
        } catch (e: Exception) {
            // No WebView implementation on this device: there are no cookies to keep.
        }
    }

    /** Lets the WebView keep first- and third-party cookies. */
    fun attachWebView(webView: WebView) {
        webViewRef = WeakReference(webView)
        try {
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            manager.setAcceptThirdPartyCookies(webView, true)
        } catch (e: Exception) {
        }
    }

    /** The page the parser is on, else the attached WebView's page. */
    val currentUrl: String
        get() {
            val parserPage = (parserViewProvider?.invoke() as? com.tinypretty.downloader.parser.ParserStatusView)?.pageUrl
            if (!parserPage.isNullOrBlank()) return parserPage
            return webViewRef?.get()?.url ?: ""
        }

    /** Cookies of the current page ("" when none). */
    val cookie: String
        get() = currentUrl.let { if (it.isBlank()) "" else getCookiesOfUrl(it) }

    /** Cookies the browser holds for url ("" when none). */
    fun getCookiesOfUrl(url: String): String =
        try {
            CookieManager.getInstance().getCookie(url) ?: ""
        } catch (e: Exception) {
            ""
        }
}
