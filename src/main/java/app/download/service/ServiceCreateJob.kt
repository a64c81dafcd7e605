package app.download.service

import app.download.task.FileTaskMgr
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs while the download service lives: every second it reports how many downloads are active
 * ("<n> downloading"); when none is left it reports 0, which shows the completion notice and runs
 * the service's finish action (stopSelf).
 */
class ServiceCreateJob(
    private val service: DownloadServiceBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val downloadService = service as? DownloadService ?: return
        while (true) {
            delay(INTERVAL_MS)
            val count = FileTaskMgr.activeCount
            withContext(Dispatchers.Main) { downloadService.reportProgress(count) }
            if (count <= 0) {
                return
            }
        }
    }

    companion object {
        const val INTERVAL_MS = 1000L
    }
}
