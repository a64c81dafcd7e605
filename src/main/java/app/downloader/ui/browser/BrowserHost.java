package app.downloader.ui.browser;

import java.util.List;

import app.downloader.base.model.BookmarkEntity;
import app.downloader.base.model.HistoryEntity;
import kotlin.jvm.functions.Function0;

/**
 * The screen that holds the in-app browser (the main Activity). DownloaderDelegate reaches the
 * browser only through these members; BrowserController implements them for a WebView.
 */
public interface BrowserHost {
    void addBookmark(String title, String url);

    void addBookmark(BookmarkEntity bookmark);

    /** Runs onDone once the host's pending history work (clearing it) is finished. */
    void runWhenReady(Function0<?> onDone);

    /** true when the browser handles url itself and the WebView must not load it. */
    boolean shouldOverrideUrl(String url);

    void load(String url);

    void setBrowserActive(boolean active);

    List<BookmarkEntity> getBookmarks();

    List<HistoryEntity> getHistory();
}
