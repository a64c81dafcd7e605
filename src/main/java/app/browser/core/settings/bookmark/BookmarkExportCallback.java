package app.browser.core.settings.bookmark;

import unnamed.ImportExportErrorHandler;

/**
 * Result of a bookmark export; a failure is reported by ImportExportErrorHandler 0.
 */
public final class BookmarkExportCallback {
    public final BookmarkSettingsFragment.ExportListener listener;

    public BookmarkExportCallback(BookmarkSettingsFragment.ExportListener listener) {
        this.listener = listener;
    }

    public void onError(Throwable throwable) {
        new ImportExportErrorHandler(0, this).invoke(throwable);
    }
}
