package app.browser.core.settings.bookmark;

import unnamed.ImportExportErrorHandler;

/**
 * Result of a bookmark import; a failure is reported by ImportExportErrorHandler 1.
 */
public final class BookmarkImportCallback {
    public final BookmarkSettingsFragment fragment;

    public BookmarkImportCallback(BookmarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void onError(Throwable throwable) {
        new ImportExportErrorHandler(1, this).invoke(throwable);
    }
}
