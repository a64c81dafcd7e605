package app.browser.core.controller;

/**
 * What the browser's dialogs ask of the browser screen.
 */
public interface UiController {
    /** Opens url in the browser. */
    void openUrl(String url);

    /** The bookmarks changed; lists showing them reload. */
    void onBookmarksChanged();
}
