package app.util

import android.webkit.MimeTypeMap
import com.tinypretty.downloader.room.FileEntity

/** The MIME type of a download from its file name's extension (e.g. "video/mp4"), or null. */
fun mediaTypeOf(file: FileEntity): String? {
    val ext = file.filename.substringAfterLast('.', "").lowercase()
    if (ext.isEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
}
