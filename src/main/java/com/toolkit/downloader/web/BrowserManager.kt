package com.toolkit.downloader.web

import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * The browser's current WebView (the one the parser view is bound to).
 */
object BrowserManager {
    private var current: WeakReference<WebView>? = null

    fun attach(webView: WebView) {
        current = WeakReference(webView)
    }

    fun webView(): WebView? = current?.get()
}
