package app.download.pause

import app.download.task.FileTaskMgr
import kotlin.coroutines.Continuation

internal class SetPauseCoroutine(
    private val bindInfo: DownloadTaskInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        // No task runs when fileEntity is null.
        bindInfo.fileEntity?.let {
            FileTaskMgr.runTask(it)
        }
    }
}
