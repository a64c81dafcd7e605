package app.browser.core.database;

/**
 * A bookmark folder, known by its title.
 */
public final class FolderEntry {
    public final String title;

    public FolderEntry(String title) {
        this.title = title;
    }
}
