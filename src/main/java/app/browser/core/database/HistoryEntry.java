package app.browser.core.database;

/**
 * One row of the history table.
 */
public final class HistoryEntry {
    public final String url;
    public final String title;
    public final long lastTimeVisited;

    public HistoryEntry(String url, String title, long lastTimeVisited) {
        this.url = url;
        this.title = title;
        this.lastTimeVisited = lastTimeVisited;
    }
}
