package app.downloader.base.model;

/**
 * A bookmark handed to or read from the browser host: the page url, its title and the folder it
 * sits in ("" is the root folder).
 */
public final class BookmarkEntity {
    public String url;
    public String title;
    public String folder;

    public BookmarkEntity(String url, String title, String folder) {
        this.url = url == null ? "" : url;
        this.title = title == null ? "" : title;
        this.folder = folder == null ? "" : folder;
    }

    public BookmarkEntity(String url, String title) {
        this(url, title, "");
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getFolder() {
        return folder;
    }

    @Override
    public String toString() {
        return "BookmarkEntity(" + title + ", " + url + ", " + folder + ")";
    }
}
