/*
 * Refreshes the rows touched by a file update: the file's current index in the items, if found,
 * and the given position when it differs.
 */
package app.home.list

import com.tinypretty.downloader.room.FileEntity

import kotlin.jvm.internal.Ref

import unnamed.IndexDebugMessage

suspend fun scrollToCurrent(
    owner: HomeFragment,
    file: Ref.ObjectRef<FileEntity?>,
    position: Int
) {
    var index = -1
    val currentFile = file.element
    if (currentFile != null && owner.items.contains(currentFile)) {
        index = owner.items.indexOf(currentFile)
    }
    owner.eventLogger.debug(IndexDebugMessage(25, file, index))
    // A missing file (-1) is not refreshed here.
    if (index >= 0) {
        owner.adapter.notifyItemChanged(index)
    }
    // Example: a file now at index 5 with position 2 refreshes both rows; a missing file refreshes
    // only row 2.
    if (position != index) {
        owner.adapter.notifyItemChanged(position)
    }
}
