package unnamed

import com.tinypretty.downloader.room.FileEntity
import kotlin.jvm.internal.Ref

/**
 * Log line built when invoked. Kind 25: where the current file sits in the list (-1: not listed).
 */
class IndexDebugMessage(private val kind: Int, private val file: Ref.ObjectRef<FileEntity?>, private val index: Int) :
    () -> String? {
    override fun invoke(): String? = when (kind) {
        25 -> "scrollToCurrent file=${file.element?.filename} index=$index"
        else -> throw NullPointerException()
    }
}
