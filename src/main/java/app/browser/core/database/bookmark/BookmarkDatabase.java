package app.browser.core.database.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.browser.core.database.BookmarkEntry;
import app.browser.core.database.FolderEntry;
import unnamed.DatabaseTask;

/**
 * The browser's bookmarks in SQLite (table "bookmark": url, title, folder, position). Editing a
 * bookmark is DatabaseTask 0 and renaming a folder DatabaseTask 1.
 */
public final class BookmarkDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "bookmarkManager";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_BOOKMARK = "bookmark";

    public BookmarkDatabase(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARK + " (id INTEGER PRIMARY KEY, url TEXT, title TEXT, folder TEXT, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        onCreate(db);
    }

    public SQLiteDatabase database() {
        return getWritableDatabase();
    }

    public static SQLiteDatabase getDatabase(BookmarkDatabase bookmarkDatabase) {
        return bookmarkDatabase.database();
    }

    public static ContentValues toContentValues(BookmarkDatabase bookmarkDatabase, BookmarkEntry entry) {
        ContentValues values = new ContentValues(4);
        values.put("url", entry.url);
        values.put("title", entry.title);
        values.put("folder", entry.folder);
        values.put("position", entry.position);
        return values;
    }

    /** The same url with its trailing slash added or removed ("a.com/" and "a.com" are one page). */
    public String alternateUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url + "/";
    }

    public boolean isBookmark(String url) {
        Cursor cursor = database().query(TABLE_BOOKMARK, new String[]{"url"}, "url = ? OR url = ?",
                new String[]{url, alternateUrl(url)}, null, null, null, "1");
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /** Adds the bookmark unless its url is bookmarked already; returns whether a row was added. */
    public boolean addBookmarkIfNotExists(BookmarkEntry entry) {
        if (entry.url == null || entry.url.isEmpty() || isBookmark(entry.url)) {
            return false;
        }
        return database().insert(TABLE_BOOKMARK, null, toContentValues(this, entry)) != -1;
    }

    /** Replaces oldEntry (matched by its url, else by the alternate url) with newEntry. */
    public void editBookmark(BookmarkEntry oldEntry, BookmarkEntry newEntry) {
        new DatabaseTask(0, this, newEntry, oldEntry).run();
    }

    /** Moves every bookmark of folder oldName into newName. */
    public void renameFolder(String oldName, String newName) {
        new DatabaseTask(1, this, newName, oldName).run();
    }

    public boolean deleteBookmark(String url) {
        return database().delete(TABLE_BOOKMARK, "url = ? OR url = ?", new String[]{url, alternateUrl(url)}) > 0;
    }

    public List<BookmarkEntry> getAllBookmarks() {
        List<BookmarkEntry> entries = new ArrayList<>();
        Cursor cursor = database().query(TABLE_BOOKMARK, new String[]{"url", "title", "folder", "position"},
                null, null, null, null, "position ASC, id ASC");
        try {
            while (cursor.moveToNext()) {
                entries.add(new BookmarkEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    public List<FolderEntry> getFolders() {
        List<FolderEntry> folders = new ArrayList<>();
        Cursor cursor = database().query(true, TABLE_BOOKMARK, new String[]{"folder"}, "folder != ?",
                new String[]{""}, null, null, "folder ASC", null);
        try {
            while (cursor.moveToNext()) {
                folders.add(new FolderEntry(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return folders;
    }

    public void deleteAllBookmarks() {
        database().delete(TABLE_BOOKMARK, null, null);
    }

    /** All bookmarks as a JSON array of {url, title, folder, order}. */
    public String exportJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (BookmarkEntry entry : getAllBookmarks()) {
            JSONObject object = new JSONObject();
            object.put("url", entry.url);
            object.put("title", entry.title);
            object.put("folder", entry.folder);
            object.put("order", entry.position);
            array.put(object);
        }
        return array.toString();
    }

    /** Adds the bookmarks of a JSON array made by exportJson; returns how many were new. */
    public int importJson(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        int added = 0;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            BookmarkEntry entry = new BookmarkEntry(object.getString("url"), object.optString("title"),
                    object.optString("folder"), object.optInt("order"));
            if (addBookmarkIfNotExists(entry)) {
                added++;
            }
        }
        return added;
    }
}
