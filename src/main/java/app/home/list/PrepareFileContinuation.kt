package app.home.list

import app.data.FileRepository

import com.tinypretty.downloader.room.FileEntity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DebugMessages
import unnamed.EntityCallback

inline suspend fun prepareFile(
    owner: HomeFragment,
    file: Ref.ObjectRef<FileEntity?>,
    item: FileEntity,
    position: Int
) {
    // The current file is saved only if one is set, and this happens before the reload starts.
    file.element?.let {
        owner.tracker.debug(DebugMessages.FILE_SAVING)
        FileRepository.save(it)
    }
    // EntityCallback receives the same ref, and scrollToCurrent reads file.element from it
    // afterwards.
    FileRepository.reload(item, EntityCallback(13, file))
    // row updates have to run on the main thread
    withContext(Dispatchers.Main) { scrollToCurrent(owner, file, position) }
}
