package app.downloader.ui;

import android.webkit.WebView;

/**
 * Told about each new browser WebView: gives it the download side's settings and binds it to the
 * parser view.
 */
public final class b extends m2.v.c.j<kotlin.Unit> implements m2.v.b.b<WebView, kotlin.Unit> {
    public static final b b = new b();

    public b() {
        super(1);
    }

    @Override
    public kotlin.Unit a(WebView webView) {
        DownloaderDelegate.INSTANCE.setupWebView(webView);
        DownloaderDelegate.INSTANCE.bindWebView(webView);
        return m2.p.a;
    }
}
