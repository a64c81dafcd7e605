package app.browser.core.database.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.browser.core.database.HistoryEntry;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import unnamed.DatabaseTask;

/**
 * The browser's own visit history in SQLite (table "history": url, title, time). A visit of a new
 * url inserts a row; a visit of a known url refreshes its title and time (DatabaseTask 2).
 */
public final class HistoryDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "historyManager";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_HISTORY = "history";

    /** The property the database is read through: {@code database} of this class. */
    public static final KProperty<?>[] delegatedProperties = new KProperty<?>[]{
            Reflection.property1(new PropertyReference1Impl(HistoryDatabase.class, "database",
                    "getDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0))
    };

    /** Opens the writable database on first use; SQLiteOpenHelper keeps it open afterwards. */
    public final ReadOnlyProperty<Object, SQLiteDatabase> databaseDelegate =
            (thisRef, property) -> getWritableDatabase();

    public HistoryDatabase(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (id INTEGER PRIMARY KEY, url TEXT, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    public static SQLiteDatabase getDatabase(HistoryDatabase historyDatabase) {
        return historyDatabase.databaseDelegate.getValue(historyDatabase, delegatedProperties[0]);
    }

    public static void addHistoryEntry(HistoryDatabase historyDatabase, HistoryEntry entry) {
        ContentValues values = new ContentValues(3);
        values.put("url", entry.url);
        values.put("title", entry.title);
        values.put("time", entry.lastTimeVisited);
        getDatabase(historyDatabase).insert(TABLE_HISTORY, null, values);
    }

    /** Records a visit: inserts a new url, or updates title and time of a known one. */
    public void visitHistoryEntry(String url, String title) {
        new DatabaseTask(2, this, title, url).run();
    }

    /** All entries, the latest visit first. */
    public List<HistoryEntry> getAllHistoryEntries() {
        List<HistoryEntry> entries = new ArrayList<>();
        Cursor cursor = getDatabase(this).query(TABLE_HISTORY, new String[]{"url", "title", "time"},
                null, null, null, null, "time DESC");
        try {
            while (cursor.moveToNext()) {
                entries.add(new HistoryEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    public void deleteHistoryEntry(String url) {
        getDatabase(this).delete(TABLE_HISTORY, "url = ?", new String[]{url});
    }

    /** Empties the history. */
    public void deleteHistory() {
        getDatabase(this).delete(TABLE_HISTORY, null, null);
    }
}
