package app.downloader.ui.items;

/** A named category tile. */
public final class CategoryItem {
    public final String title;

    public CategoryItem(String title) {
        this.title = title;
    }
}
