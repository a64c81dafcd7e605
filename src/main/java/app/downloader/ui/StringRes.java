/*
 * Copies six R.string ids into constants so the home list's dialogs can name them from this
 * package; each field equals its generated id.
 */
package app.downloader.ui;

/**
 * String ids of the home list's dialogs.
 */
public final class StringRes {
    public static final int action_ok = R.string.action_ok;
    public static final int dlg_clear_all_history = R.string.dlg_clear_all_history;
    public static final int home_history = R.string.home_history;
    public static final int menu_file_delete = R.string.menu_file_delete;
    public static final int menu_file_path = R.string.menu_file_path;
    public static final int status_download_pending = R.string.status_download_pending;

    private StringRes() {
    }
}
