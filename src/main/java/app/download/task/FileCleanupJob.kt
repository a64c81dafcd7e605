package app.download.task

import com.tinypretty.downloader.room.FileEntity
import common.ext.FileEntityUtils
import common.util.DownloadExtensions
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * deleteFromSDCard: deletes the file of an entity from storage together with its okdownload task
 * and breakpoint, and logs the outcome (FileCleanupAction).
 */
class FileCleanupJob(private val fileInfo: FileEntity) {
    /** True when the file is gone afterwards. */
    fun run(): Boolean {
        val file = File(FileEntityUtils.getLocalPath(fileInfo))
        val deleted = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()
        try {
            val key = DownloadTaskManager.INSTANCE.fileKey(fileInfo)
            DownloadTaskManager.tasks[key]?.let { task ->
                task.cancel()
                DownloadExtensions.removeBreakpoint(task)
                DownloadTaskManager.INSTANCE.removeByKey(key)
            }
            deleted.element = !file.exists() || file.delete()
            result.element = fileInfo.filename
        } catch (e: Exception) {
            result.element = e
        }
        @Suppress("UNCHECKED_CAST")
        FileTaskMgr.logger.logWarn(FileCleanupAction(file, deleted, this, result) as () -> String)
        return deleted.element
    }
}
