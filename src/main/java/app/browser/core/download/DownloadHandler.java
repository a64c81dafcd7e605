package app.browser.core.download;

import android.app.Activity;
import android.content.SharedPreferences;

import com.tinypretty.downloader.parser.ParserStatusView;

import app.downloader.ui.DownloaderDelegate;
import kotlin.jvm.functions.Function0;

/**
 * Starts the download of a link chosen in the browser: it goes the same way as a media link
 * tapped in the parser view (ParserStatusView.onVideoResClick).
 */
public final class DownloadHandler {

    /** Returns whether a parser view took the link. */
    public boolean startDownload(Activity activity, SharedPreferences preferences, String url, String userAgent,
                                 String contentDisposition, String mimeType, String contentLength) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Function0<ParserStatusView> provider = DownloaderDelegate.INSTANCE.getParserViewProvider();
        ParserStatusView parserView = provider == null ? null : provider.invoke();
        if (parserView == null) {
            return false;
        }
        parserView.getOnVideoResClick().invoke(url);
        return true;
    }
}
