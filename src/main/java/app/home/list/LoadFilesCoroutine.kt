/*
 * Fills result with a header, then each sorted task whose id is not the host's search text and
 * names an existing file, then a footer. When there are no tasks, nothing is added.
 */
package app.home.list

import app.download.task.FileTaskMgr
import app.downloader.ui.items.FooterItem
import app.downloader.ui.items.HeaderItem
import java.io.File

internal class LoadFilesCoroutine(
    private val result: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val owner: WaitForTaskAction
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        FileTaskMgr.loadSortedTasks().also {
            if (it.isNotEmpty()) {
                result.add(HeaderItem(""))
                it.forEach { fileInfo ->
                    if (fileInfo.id != owner.host.searchText) {
                        // The task id is used directly as a file path, so tasks whose files were
                        // deleted are skipped.
                        if (File(fileInfo.id).exists()) {
                            result.add(fileInfo)
                        }
                    }
                }
                // The header and footer are added whenever any task exists, even if every task was
                // filtered out.
                result.add(FooterItem())
            }
        }
    }
}
