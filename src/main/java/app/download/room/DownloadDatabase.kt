/*
 * SQLite helper for one downloads database, shared through get. Both tables use the same column
 * list, and recent adds a progress column. values and read convert a FileEntity to and from a row,
 * and readAll drains and closes a cursor into a list, so the DAOs only build queries.
 */
package app.download.room

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.tinypretty.downloader.room.FileEntity

/**
 * The app's own download database: table "tasks" holds every FileEntity (downloading and done),
 * table "recent" the recent downloads. All values go in as parameters.
 */
internal class DownloadDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TASKS ($COLUMNS)")
        db.execSQL("CREATE TABLE $RECENT ($COLUMNS, progress INTEGER NOT NULL DEFAULT 0)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops both tables and recreates them, discarding all stored rows.
        db.execSQL("DROP TABLE IF EXISTS $TASKS")
        db.execSQL("DROP TABLE IF EXISTS $RECENT")
        onCreate(db)
    }

    companion object {
        const val NAME = "downloader.db"
        const val VERSION = 1
        const val TASKS = "tasks"
        const val RECENT = "recent"
        private const val COLUMNS = "uid INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, website TEXT, " +
            "directory TEXT, filename TEXT, title TEXT, pause INTEGER, done INTEGER, time INTEGER, var2 TEXT, json TEXT"

        @Volatile
        private var instance: DownloadDatabase? = null

        fun get(context: Context): DownloadDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each creating a
                // helper; the application context is kept when there is one, so no activity is
                // held.
                instance ?: DownloadDatabase(context.applicationContext ?: context).also { instance = it }
            }

        fun values(e: FileEntity, withUid: Boolean): ContentValues = ContentValues().apply {
            // uid is written only when asked for and positive, so an unsaved entity with uid 0
            // lets AUTOINCREMENT pick the id; updates pass false so the key is never rewritten.
            if (withUid && e.uid > 0) put("uid", e.uid)
            put("url", e.url)
            put("website", e.website)
            put("directory", e.directory)
            put("filename", e.filename)
            put("title", e.title)
            put("pause", if (e.pause) 1 else 0)
            put("done", if (e.done) 1 else 0)
            put("time", e.time)
            put("var2", e.var2)
            put("json", e.json)
        }

        fun read(c: Cursor): FileEntity {
            // A NULL text column reads as an empty string; an unknown column name throws.
            fun s(name: String): String = c.getString(c.getColumnIndexOrThrow(name)) ?: ""
            fun l(name: String): Long = c.getLong(c.getColumnIndexOrThrow(name))
            val e = FileEntity(s("url"), s("website"), s("directory"), s("filename"))
            e.uid = l("uid")
            e.title = s("title")
            e.pause = l("pause") != 0L
            e.done = l("done") != 0L
            e.time = l("time")
            e.var2 = s("var2")
            e.json = s("json")
            return e
        }

        fun readAll(c: Cursor): List<FileEntity> {
            val list = ArrayList<FileEntity>()
            // use closes the cursor even if reading a row throws.
            c.use { while (it.moveToNext()) list.add(read(it)) }
            return list
        }
    }
}
