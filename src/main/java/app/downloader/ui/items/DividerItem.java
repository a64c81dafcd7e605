package app.downloader.ui.items;

/** Thin full-width line that closes a section. */
public final class DividerItem {
}
