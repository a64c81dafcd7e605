package app.download;

/**
 * Switches of the download engine.
 */
public final class DownloaderConfig {
    public static final DownloaderConfig instance = new DownloaderConfig();

    /**
     * When a link answers 400 or above, reparse its source page for a fresh url (true) or only
     * show it as expired (false).
     */
    public boolean reparseExpiredLinks = true;

    public boolean autoReparse() {
        return reparseExpiredLinks;
    }
}
