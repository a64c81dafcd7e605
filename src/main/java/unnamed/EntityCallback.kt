package unnamed

import com.tinypretty.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

/**
 * Result callback of a reload. Kind 13: the reloaded entity becomes the current file held in
 * [file], which the caller reads afterwards.
 */
class EntityCallback(private val kind: Int, private val file: Ref.ObjectRef<FileEntity?>) : (FileEntity?) -> Unit {
    override fun invoke(entity: FileEntity?) {
        when (kind) {
            13 -> file.element = entity
            else -> throw NullPointerException()
        }
    }
}
