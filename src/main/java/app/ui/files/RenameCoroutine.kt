package app.ui.files

import app.data.FileRepository
import com.tinypretty.downloader.room.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * After a successful rename in the hidden list: the stored entity (if one was found) is saved
 * with its new name, then the renamed row and the home list are redrawn on the main thread.
 */
class RenameCoroutine(
    private val action: RenameAction,
    private val acquired: Ref.ObjectRef<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (acquired.element as? FileEntity)?.let { FileRepository.save(it) }
        withContext(Dispatchers.Main) {
            val prompt = action.owner
            prompt.handler.fragment.mAdapter.notifyItemChanged(prompt.position)
            prompt.handler.fragment.refresh(false)
        }
    }
}
