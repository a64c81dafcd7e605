package app.downloader.base.model;

/**
 * A visited page as the browser host reports it: url, title and the time of the last visit in
 * milliseconds.
 */
public final class HistoryEntity {
    public String url;
    public String title;
    public long time;

    public HistoryEntity(String url, String title, long time) {
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "HistoryEntity(" + title + ", " + url + ", " + time + ")";
    }
}
