package app.downloader.ui.items;

/** One line of information text. */
public final class InfoItem {
    public final String text;

    public InfoItem(String text) {
        this.text = text;
    }
}
