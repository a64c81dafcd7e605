package app.download.room

import android.content.Context
import com.tinypretty.downloader.room.FileEntity

/**
 * The stored downloads (table "tasks"), downloading and done alike.
 */
class TaskDao(context: Context) {
    private val db = DownloadDatabase.get(context)

    fun getAll(): List<FileEntity> =
        DownloadDatabase.readAll(db.readableDatabase.query(DownloadDatabase.TASKS, null, null, null, null, null, "uid ASC"))

    /** Inserts the entity and stores the new row id in its uid. */
    fun insert(entity: FileEntity): Long {
        val id = db.writableDatabase.insertOrThrow(DownloadDatabase.TASKS, null, DownloadDatabase.values(entity, true))
        entity.uid = id
        return id
    }

    fun update(entity: FileEntity): Int =
        db.writableDatabase.update(DownloadDatabase.TASKS, DownloadDatabase.values(entity, false), "uid = ?", arrayOf(entity.uid.toString()))

    fun delete(entity: FileEntity): Int =
        db.writableDatabase.delete(DownloadDatabase.TASKS, "uid = ?", arrayOf(entity.uid.toString()))
}
