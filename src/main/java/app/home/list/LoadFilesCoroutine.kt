package app.home.list

import app.download.task.FileTaskMgr
import app.downloader.ui.list.items.FooterItem
import app.downloader.ui.list.items.HeaderItem
import java.io.File

internal class LoadFilesCoroutine(
    private val result: ArrayList<Any>,
    private val owner: WaitForTaskAction
) {
    suspend fun invokeSuspend() {
        FileTaskMgr.loadSortedTasks().also {
            // An empty task list adds nothing, not even the header or footer.
            if (it.isNotEmpty()) {
                result.add(HeaderItem(""))
                it.forEach { fileInfo ->
                    if (fileInfo.id != owner.host.currentFilePath) {
                        if (File(fileInfo.id).exists()) {
                            result.add(fileInfo)
                        }
                    }
                }
                result.add(FooterItem())
            }
        }
    }
}
