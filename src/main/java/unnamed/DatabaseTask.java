/*
 * Runs one of three SQLite writes as an RxJava Action, chosen by opcode. Opcode 0 rewrites a
 * bookmark row from the entry in text, matching on the url of the entry in target. Opcode 1 moves
 * every bookmark in folder target to folder text. Opcode 2 records a visit in history: it updates
 * title and time for a url already stored, or adds a new entry otherwise. The database field is
 * cast to BookmarkDatabase or HistoryDatabase to suit the opcode.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.HistoryEntry;
import app.browser.core.database.bookmark.BookmarkDatabase;
import app.browser.core.database.history.HistoryDatabase;

import io.reactivex.functions.Action;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseTask implements Action {

    public final int opcode;

    public final Object database;

    public final Object text;

    public final Object target;

    public DatabaseTask(int opcode, Object database, Object text, Object target) {
        this.opcode = opcode;
        this.database = database;
        this.text = text;
        this.target = target;
    }

    @Override // Action
    public final void run() {
        int i = this.opcode;
        if (i == 0) {
            ContentValues values = BookmarkDatabase.toContentValues((BookmarkDatabase) this.database, (BookmarkEntry) this.text);
            BookmarkDatabase bookmarkDatabase = (BookmarkDatabase) this.database;
            String url = ((BookmarkEntry) this.target).url;
            // update returns the number of rows changed. When no row matches the stored url, the
            // same values are written again under alternateUrl(url), and that second count is not
            // checked.
            if (bookmarkDatabase.database().update("bookmark", values, "url=?", new String[]{url}) == 0) {
                bookmarkDatabase.database().update("bookmark", values, "url=?", new String[]{bookmarkDatabase.alternateUrl(url)});
                return;
            }
            return;
        }
        if (i == 1) {
            Object obj = this.database;
            ContentValues values = new ContentValues(1);
            values.put("folder", (String) this.text);
            // Every row whose folder equals target is renamed in one statement. When nothing
            // matches, nothing changes.
            BookmarkDatabase.getDatabase((BookmarkDatabase) obj).update("bookmark", values, "folder=?", new String[]{(String) this.target});
            return;
        }
        if (i != 2) {
            throw null;
        }
        ContentValues contentValues = new ContentValues();
        String title = (String) this.text;
        // A null title is stored as an empty string, here and again for a new entry below.
        if (title == null) {
            title = "";
        }
        contentValues.put("title", title);
        contentValues.put("time", Long.valueOf(System.currentTimeMillis()));
        // The query only checks whether the url exists: it reads the url column with a limit of
        // "1", so getCount is 0 or 1.
        Cursor query = HistoryDatabase.getDatabase((HistoryDatabase) this.database).query(false, "history", new String[]{"url"}, "url = ?", new String[]{(String) this.target}, null, null, null, "1");
        try {
            Intrinsics.checkNotNullExpressionValue(query, "it");
            // A url not yet in history gets a new HistoryEntry with a fresh timestamp.
            // contentValues is used only in the update branch.
            if (query.getCount() <= 0) {
                HistoryDatabase historyDatabase = (HistoryDatabase) this.database;
                String url = (String) this.target;
                String entryTitle = (String) this.text;
                if (entryTitle == null) {
                    entryTitle = "";
                }
                long currentTimeMillis = System.currentTimeMillis();
                HistoryDatabase.addHistoryEntry(historyDatabase, new HistoryEntry(url, entryTitle, currentTimeMillis));
            } else {
                HistoryDatabase historyDatabase = (HistoryDatabase) this.database;
                // An existing row gets the new title and time. The updated row count is boxed and
                // discarded.
                Integer.valueOf(((SQLiteDatabase) historyDatabase.databaseDelegate.getValue(historyDatabase, HistoryDatabase.delegatedProperties[0])).update("history", contentValues, "url = ?", new String[]{(String) this.target}));
            }
        } catch (Throwable e) {
            // close the cursor with the failure attached, then pass the failure on
            CloseableKt.closeFinally(query, e);
            throw e;
        }
        // Closes the cursor after either branch succeeds.
        CloseableKt.closeFinally(query, null);
    }
}
