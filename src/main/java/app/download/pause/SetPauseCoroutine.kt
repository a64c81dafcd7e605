/*
 * Wraps a suspend lambda that passes the bound task's file entity to FileTaskMgr.runTask and does
 * nothing when that entity is null; the completion argument is ignored.
 */
package app.download.pause

import app.download.task.FileTaskMgr
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SetPauseCoroutine(
    private val bindInfo: DownloadTaskInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        bindInfo.fileEntity?.let {
            FileTaskMgr.runTask(it)
        }
    }
}
