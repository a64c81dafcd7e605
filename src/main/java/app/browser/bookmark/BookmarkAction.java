package app.browser.bookmark;

/**
 * A bookmark button's action, kept for its log line: the entry acted on and the button label.
 */
public final class BookmarkAction {
    public final Object entry;
    public final String label;

    public BookmarkAction(Object entry, String label) {
        this.entry = entry;
        this.label = label;
    }
}
