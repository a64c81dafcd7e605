package app.ui.files

import android.app.Application
import app.download.room.DownloadDbHelper
import app.download.task.UnsafeAssetDownloader
import com.tinypretty.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Records a played file in the recent list: the current time is stamped on it, so it sorts first
 * in FileTaskMgr.loadSortedTasks. Started by VideoLauncher.play; a failure is only logged.
 */
class PlayHistoryTask(
    private val file: FileEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            file.time = System.currentTimeMillis()
            DownloadDbHelper(UnsafeAssetDownloader.getApplication<Application>()).recordTask(file)
        } catch (e: Exception) {
            VideoFragment.logger.logDebug { "play history not saved: $e" }
        }
    }
}
