/*
 * Finishes an add on the main thread: an empty shared message means the insert worked, so the
 * entity goes to the head of the downloading list.
 */
package app.download.task

import com.tinypretty.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

internal class AddFileAction(
    private val fileInfo: FileEntity,
    private val onDone: (Boolean, String) -> Unit,
    private val nameRef: Ref.ObjectRef<String>
) {
    public operator fun invoke(): Unit {
        val found = nameRef.element.isEmpty()
        if (found) {
            FileTaskMgr.downloadingList.add(0, fileInfo)
        }
        onDone(found, nameRef.element)
    }
}
