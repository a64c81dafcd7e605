/*
 * Turns long presses and the link action into small menus. Each public entry point wraps its
 * arguments in an ActivityActionTask with a mode number and invokes it. Each show*Dialog method
 * builds a list of MenuEntry labels and actions and hands it to showMenu, which shows them as a
 * ListView inside an appcompat AlertDialog. Edit and rename open a second, framework AlertDialog
 * with text fields. Only trimmed, non-blank input reaches BookmarkDatabase, and each change is
 * followed by uiController.onBookmarksChanged so the list can reload.
 */
package app.browser.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import app.browser.core.R;
import app.browser.core.controller.UiController;
import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.FolderEntry;
import app.browser.core.database.bookmark.BookmarkDatabase;
import app.browser.core.download.DownloadHandler;
import browser.client.main.menu.MenuEntry;
import kotlin.Unit;
import unnamed.ActivityActionTask;
import unnamed.DialogDismissAction;

/**
 * Long-press dialogs of the bookmark list (ActivityActionTask 0 folder, 2 bookmark) and the
 * "download link" action (ActivityActionTask 1) offered by a long press on a link in the page. A
 * menu entry runs, then its dialog closes (DialogDismissAction 0 bookmark, 1 folder and link).
 */
public final class ActionDialogBuilder {
    public final BookmarkDatabase bookmarkDatabase;
    public final SharedPreferences userPreferences;
    public final DownloadHandler downloadHandler = new DownloadHandler();

    public ActionDialogBuilder(BookmarkDatabase bookmarkDatabase, SharedPreferences userPreferences) {
        this.bookmarkDatabase = bookmarkDatabase;
        this.userPreferences = userPreferences;
    }

    /**
     * The task is invoked at once on the calling thread; the builder passes itself so the task can
     * reach this object's public fields and methods.
     */
    public void onFolderLongPress(Activity activity, UiController uiController, FolderEntry folder) {
        new ActivityActionTask(0, this, activity, uiController, folder).invoke();
    }

    public void onBookmarkLongPress(Activity activity, UiController uiController, BookmarkEntry bookmark) {
        new ActivityActionTask(2, this, activity, uiController, bookmark).invoke();
    }

    /**
     * The link menu's download entry also calls this, so a direct call and a menu tap take the
     * same path.
     */
    public void onDownloadLink(Activity activity, String url, String userAgent) {
        new ActivityActionTask(1, this, activity, url, userAgent).invoke();
    }

    /** Link menu: download. */
    public void showLinkDialog(Activity activity, String url, String userAgent) {
        // The url itself becomes the dialog title, and mode 1 is handed on to DialogDismissAction.
        showMenu(activity, url, 1, java.util.Arrays.asList(
                new MenuEntry(activity.getString(R.string.download_link), () -> {
                    onDownloadLink(activity, url, userAgent);
                    return Unit.INSTANCE;
                })));
    }

    /** Folder menu: rename. */
    public void showFolderDialog(Activity activity, UiController uiController, FolderEntry folder) {
        showMenu(activity, folder.title, 1, java.util.Arrays.asList(
                new MenuEntry("Rename folder", () -> {
                    // The dialog starts with the current title; the rename runs only if the
                    // trimmed text is non-empty, and even an unchanged name is written back.
                    askText(activity, folder.title, newName -> {
                        // The old title is the key here, so the folder is found by name rather
                        // than by entry object.
                        bookmarkDatabase.renameFolder(folder.title, newName);
                        uiController.onBookmarksChanged();
                    });
                    return Unit.INSTANCE;
                })));
    }

    /** Bookmark menu: open, edit, delete. */
    public void showBookmarkDialog(Activity activity, UiController uiController, BookmarkEntry bookmark) {
        // The order of these three entries matters: showMenu maps a tapped row position straight
        // to the entry at that index.
        showMenu(activity, bookmark.title, 0, java.util.Arrays.asList(
                new MenuEntry("Open", () -> {
                    uiController.openUrl(bookmark.url);
                    return Unit.INSTANCE;
                }),
                new MenuEntry("Edit", () -> {
                    editBookmark(activity, uiController, bookmark);
                    return Unit.INSTANCE;
                }),
                new MenuEntry("Delete", () -> {
                    // The delete is keyed by the bookmark's url, not by the entry object.
                    bookmarkDatabase.deleteBookmark(bookmark.url);
                    uiController.onBookmarksChanged();
                    return Unit.INSTANCE;
                })));
    }

    private static void showMenu(Activity activity, String title, int mode, List<MenuEntry> entries) {
        // labels is built in step with entries so that index i of the adapter and index i of
        // entries are the same item.
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).title;
        }
        // create() is used instead of show() so that the title and list view can be set before the
        // dialog appears.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setTitle(title);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        // The dialog and the mode go to DialogDismissAction, which receives the tapped MenuEntry.
        DialogDismissAction onItem = new DialogDismissAction(mode, dialog);
        list.setOnItemClickListener((parent, view, position, id) -> onItem.invoke(entries.get(position)));
        dialog.setView(list);
        dialog.show();
    }

    /** The bookmark's title, url and folder in plain fields; a blank title or url changes nothing. */
    private void editBookmark(Activity activity, UiController uiController, BookmarkEntry bookmark) {
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText title = field(fields, R.string.bookmark_title, bookmark.title);
        EditText url = field(fields, R.string.bookmark_url, bookmark.url);
        EditText folder = field(fields, R.string.bookmark_folder, bookmark.folder);
        new AlertDialog.Builder(activity)
                .setView(fields)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String newTitle = title.getText().toString().trim();
                    String newUrl = url.getText().toString().trim();
                    // Title and url are both required, while folder may end up blank. For example,
                    // the title "  News " becomes "News", and an empty url saves nothing.
                    if (!newTitle.isEmpty() && !newUrl.isEmpty()) {
                        // The old entry is passed so the database can find what to replace, and
                        // the position is copied so the bookmark keeps its place.
                        bookmarkDatabase.editBookmark(bookmark,
                                new BookmarkEntry(newUrl, newTitle, folder.getText().toString().trim(), bookmark.position));
                        uiController.onBookmarksChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Fields are added to the layout in call order (title, url, folder); hint is a string resource
     * id, and the text is pre-filled with current.
     */
    private static EditText field(LinearLayout fields, int hint, String current) {
        EditText input = new EditText(fields.getContext());
        input.setHint(hint);
        input.setText(current);
        fields.addView(input);
        return input;
    }

    private interface TextConsumer {
        void accept(String text);
    }

    /**
     * The Cancel button has a null listener, so it only dismisses; OK with blank or
     * whitespace-only text also does nothing.
     */
    private static void askText(Activity activity, String current, TextConsumer onDone) {
        EditText input = new EditText(activity);
        input.setText(current);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        onDone.accept(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
