package app.downloader.ui;

/**
 * View ids of the download UI under the names the fragments use.
 */
public final class Ids {
    public static final int btn_menu = R.id.btn_menu;
    public static final int txt_title = R.id.txt_title;

    private Ids() {
    }
}
