package shared.ext

import android.net.Uri
import com.tinypretty.downloader.room.FileEntity
import common.ext.FileEntityUtils
import java.io.File

/**
 * Small helpers on files and stored entities used by the hidden-videos list and its menu.
 */
object FileExtensions {
    /** The name shown for an entity: its file name, or its title when it has none. */
    @JvmStatic
    fun displayName(entity: FileEntity): String {
        val name = entity.filename
        return if (name.isNotBlank()) name else entity.title
    }

    /** The folder and the full path of the entity's local file. */
    @JvmStatic
    fun filePaths(entity: FileEntity): Pair<String, String> {
        val path = FileEntityUtils.getLocalPath(entity)
        return Pair(File(path).parent ?: "", path)
    }

    /** Deletes the file; true when it is gone afterwards. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = !file.exists() || file.delete() || !file.exists()

    /** Runs [then] only when [done] is true. */
    @JvmStatic
    fun whenDone(done: Boolean, then: () -> Unit) {
        if (done) then()
    }

    /** The host of a url, or "" when it has none. */
    @JvmStatic
    fun host(url: String?): String = try {
        Uri.parse(url ?: "").host ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
