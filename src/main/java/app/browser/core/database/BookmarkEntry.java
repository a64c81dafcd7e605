package app.browser.core.database;

/**
 * One row of the bookmark table. folder "" is the root folder; position orders the rows.
 */
public final class BookmarkEntry {
    public final String url;
    public final String title;
    public final String folder;
    public final int position;

    public BookmarkEntry(String url, String title, String folder, int position) {
        this.url = url;
        this.title = title == null ? "" : title;
        this.folder = folder == null ? "" : folder;
        this.position = position;
    }
}
