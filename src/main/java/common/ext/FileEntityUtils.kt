package common.ext

import app.download.pause.DownloadTaskInfo
import app.download.task.DownloadTaskManager
import app.download.task.FileTaskMgr
import com.liulishuo.okdownload.DownloadTask
import com.tinypretty.downloader.room.FileEntity
import java.io.File

/**
 * Helpers on a stored download: its local path, its okdownload task, renaming its file.
 */
object FileEntityUtils {
    /** Where the file is (or will be) on disk: directory + filename. */
    @JvmStatic
    fun getLocalPath(entity: FileEntity): String = File(entity.directory, entity.filename).absolutePath

    @JvmStatic
    fun isRemoteUrl(url: String?): Boolean {
        val u = url?.trim()?.lowercase() ?: return false
        return u.startsWith("http://") || u.startsWith("https://")
    }

    /**
     * The task of an entity. It is built once per file key (name, url, directory, website) and
     * kept with its DownloadTaskInfo in DownloadTaskManager, so rows, listener and buttons all see
     * the same task object. Requests carry FileTaskMgr's headers for the entity's website.
     */
    @JvmStatic
    fun toTask(entity: FileEntity): DownloadTask {
        val mgr = DownloadTaskManager.INSTANCE
        val key = mgr.fileKey(entity)
        synchronized(DownloadTaskManager.tasks) {
            DownloadTaskManager.tasks[key]?.let { return it }
            val dir = File(entity.directory)
            dir.mkdirs()
            val headers = HashMap<String, List<String>>()
            for ((name, value) in FileTaskMgr.getHeaders(entity.website)) {
                headers[name] = listOf(value)
            }
            val filename = entity.filename.ifBlank { null }
            val task = DownloadTask.Builder(entity.url, dir)
                .setFilename(filename)
                .setFilenameFromResponse(filename == null)
                .setMinIntervalMillisCallbackProcess(1000)
                .setHeaderMapFields(headers)
                .build()
            val info = DownloadTaskManager.taskInfos[mgr.taskKey(task)] ?: DownloadTaskInfo(task)
            info.fileEntity = entity
            DownloadTaskManager.tasks[key] = task
            DownloadTaskManager.taskInfos[mgr.taskKey(task)] = info
            return task
        }
    }

    /**
     * Renames the file on disk and the entity (filename and title). The extension is kept when
     * newName has none. Returns "" on success, otherwise the reason.
     */
    @JvmStatic
    fun rename(entity: FileEntity, newName: String): String {
        val name = newName.trim()
        if (name.isEmpty() || name.contains('/')) {
            return "invalid name: $newName"
        }
        val src = File(getLocalPath(entity))
        val ext = src.extension
        val target = if (ext.isNotEmpty() && File(name).extension.isEmpty()) "$name.$ext" else name
        val dst = File(src.parentFile, target)
        if (dst.exists()) {
            return "file exists: ${dst.name}"
        }
        if (src.exists() && !src.renameTo(dst)) {
            return "rename failed: ${src.name}"
        }
        entity.filename = target
        entity.title = dst.nameWithoutExtension
        return ""
    }
}
