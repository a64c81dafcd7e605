package app.downloader.ui.items;

/** Section title row; icon (a drawable id, 0 for none) is shown at its end and is clickable. */
public final class HeaderItem {
    public final String title;
    public int icon;

    public HeaderItem(String title) {
        this.title = title;
    }
}
