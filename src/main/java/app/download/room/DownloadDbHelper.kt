package app.download.room

import android.content.ContentValues
import android.content.Context
import com.tinypretty.downloader.room.FileEntity

/**
 * The recent downloads (table "recent"), one row per local file.
 */
class DownloadDbHelper(context: Context) {
    private val db = DownloadDatabase.get(context)

    fun getAll(): List<FileEntity> =
        DownloadDatabase.readAll(db.readableDatabase.query(DownloadDatabase.RECENT, null, null, null, null, null, "time DESC"))

    /** The stored progress in percent of the row for the same local file, 0 if none. */
    fun getTaskProgress(entity: FileEntity): Int {
        db.readableDatabase.query(
            DownloadDatabase.RECENT, arrayOf("progress"), "directory = ? AND filename = ?",
            arrayOf(entity.directory, entity.filename), null, null, null
        ).use { c -> return if (c.moveToFirst()) c.getInt(0) else 0 }
    }

    /** Replaces the rows of the same local file by this entity; returns how many were replaced. */
    fun recordTask(entity: FileEntity): Int {
        val w = db.writableDatabase
        var deleted = 0
        w.beginTransaction()
        try {
            deleted = delete(entity)
            val values: ContentValues = DownloadDatabase.values(entity, false)
            values.put("progress", if (entity.done) 100 else 0)
            w.insertOrThrow(DownloadDatabase.RECENT, null, values)
            w.setTransactionSuccessful()
        } finally {
            w.endTransaction()
        }
        return deleted
    }

    /** Removes the rows of the same local file. */
    fun delete(entity: FileEntity): Int =
        db.writableDatabase.delete(
            DownloadDatabase.RECENT, "directory = ? AND filename = ?",
            arrayOf(entity.directory, entity.filename)
        )
}
