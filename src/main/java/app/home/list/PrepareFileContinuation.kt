package app.home.list

import app.data.FileRepository

import com.tinypretty.downloader.room.FileEntity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DebugMessage
import unnamed.EntityCallback

inline suspend fun prepareFile(
    owner: HomeFragment,
    file: Ref.ObjectRef<FileEntity?>,
    item: FileEntity,
    position: Int
) {
    // The current file is saved only if one is set, and this happens before the reload starts.
    file.element?.let {
        owner.eventLogger.debug(DebugMessage.fileSaving)
        FileRepository.save(it)
    }
    // EntityCallback receives the same ref, and scrollToCurrent reads file.element from it
    // afterwards.
    FileRepository.reload(item, EntityCallback(13, file))
    // row updates have to run on the main thread
    withContext(Dispatchers.Main) { scrollToCurrent(owner, file, position) }
}

/**
 * The follow-up of a successful rename (RenameAction): saves the renamed entity, reloads the
 * stored copy and redraws the rows, through prepareFile.
 */
class PrepareFileContinuation(
    @JvmField val scope: RenameAction,
    private val target: Ref.ObjectRef<FileEntity?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        val prompt = scope.owner
        prepareFile(prompt.holder.owner, target, prompt.file as FileEntity, prompt.position)
    }
}
