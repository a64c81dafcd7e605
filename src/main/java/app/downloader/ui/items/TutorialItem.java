package app.downloader.ui.items;

/** One step of the download tutorial: its number, its text and its picture. */
public final class TutorialItem {
    public final String step;
    public final String text;
    public final int image;

    public TutorialItem(String step, String text, int image) {
        this.step = step;
        this.text = text;
        this.image = image;
    }
}
