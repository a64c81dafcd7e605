/*
 * Defers one of three ActionDialogBuilder actions behind a no-argument Kotlin function, and invoke
 * picks the action by actionType. Types 0 and 2 open the folder dialog and the bookmark dialog,
 * each with a UiController and an entry. Type 1 starts a download through the builder's download
 * handler and user preferences. The four Object fields are cast to the types that action needs on
 * every call, so the constructor arguments must match the actionType given.
 */
package unnamed;

import android.app.Activity;

import app.browser.core.controller.UiController;
import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.FolderEntry;
import app.browser.core.dialog.ActionDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityActionTask extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke: 0 is the folder dialog, 1 the download and 2 the bookmark
     * dialog. Any other value makes invoke throw NullPointerException.
     */
    public final int actionType;

    public final Object presenter;

    public final Object activity;

    public final Object firstArg;

    public final Object secondArg;

    public ActivityActionTask(int actionType, Object presenter, Object activity, Object firstArg, Object secondArg) {
        super(0);
        this.actionType = actionType;
        this.presenter = presenter;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // Function0
    public final Object invoke() {
        int actionType = this.actionType;
        if (actionType == 0) {
            ActionDialogBuilder builder = (ActionDialogBuilder) this.presenter;
            UiController uiController = (UiController) this.firstArg;
            FolderEntry folder = (FolderEntry) this.secondArg;
            builder.showFolderDialog((Activity) this.activity, uiController, folder);
            return Unit.INSTANCE;
        }
        if (actionType == 1) {
            ActionDialogBuilder downloadBuilder = (ActionDialogBuilder) this.presenter;
            // firstArg and secondArg become the two string arguments of startDownload. The
            // remaining arguments are fixed to "attachment", null and an empty string.
            downloadBuilder.downloadHandler.startDownload((Activity) this.activity, downloadBuilder.userPreferences, (String) this.firstArg, (String) this.secondArg, "attachment", null, "");
            return Unit.INSTANCE;
        }
        if (actionType != 2) {
            throw null;
        }
        ActionDialogBuilder bookmarkBuilder = (ActionDialogBuilder) this.presenter;
        UiController controller = (UiController) this.firstArg;
        BookmarkEntry bookmark = (BookmarkEntry) this.secondArg;
        bookmarkBuilder.showBookmarkDialog((Activity) this.activity, controller, bookmark);
        return Unit.INSTANCE;
    }
}
