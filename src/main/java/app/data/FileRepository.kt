package app.data

import android.app.Application
import app.download.room.TaskDao
import app.download.task.FileTaskMgr
import app.download.task.UnsafeAssetDownloader
import com.tinypretty.downloader.room.FileEntity

/**
 * Stored download entities after a change on disk (rename): writes them back and looks the
 * stored copy up again.
 */
object FileRepository {
    private val dao by lazy { TaskDao(UnsafeAssetDownloader.getApplication<Application>()) }

    /** Writes the entity's current fields (file name, title) to the download table. */
    suspend fun save(entity: FileEntity) {
        dao.update(entity)
    }

    /** Hands the stored finished entity matching [item] (same output path), or null, to [onLoaded]. */
    suspend fun reload(item: FileEntity, onLoaded: (FileEntity?) -> Any?) {
        onLoaded(FileTaskMgr.findDoneFile(item))
    }
}
