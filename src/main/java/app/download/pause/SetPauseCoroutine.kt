package app.download.pause

import app.download.task.FileTaskMgr

internal class SetPauseCoroutine(
    private val bindInfo: DownloadBindInfo
) {
    suspend fun invokeSuspend() {
        // No task runs when fileEntity is null.
        bindInfo.fileEntity?.let {
            FileTaskMgr.runTask(it)
        }
    }
}
