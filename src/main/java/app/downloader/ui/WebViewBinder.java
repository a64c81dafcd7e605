package app.downloader.ui;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told about each new browser WebView: gives it the download side's settings and binds it to the
 * parser view.
 */
public final class WebViewBinder extends Lambda<kotlin.Unit> implements Function1<WebView, kotlin.Unit> {
    public static final WebViewBinder INSTANCE = new WebViewBinder();

    public WebViewBinder() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(WebView webView) {
        DownloaderDelegate.INSTANCE.setupWebView(webView);
        DownloaderDelegate.INSTANCE.bindWebView(webView);
        return Unit.INSTANCE;
    }
}
