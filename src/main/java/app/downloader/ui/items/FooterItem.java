package app.downloader.ui.items;

/** Empty space at the end of a list. */
public final class FooterItem {
}
