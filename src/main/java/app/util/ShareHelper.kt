package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Sends a file to another app with ACTION_SEND (the chooser lists the apps that take it).
 * Throws when there is no context or no file, so the callers' "share app not found" toast shows.
 */
object ShareHelper {
    /** The MIME type from the file's extension, or any type when it is unknown. */
    @JvmStatic
    fun mimeTypeOf(path: String): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext?.lowercase() ?: "") ?: "*/*"
    }

    @JvmStatic
    fun shareIntent(path: String): Intent {
        val file = File(path)
        return Intent(Intent.ACTION_SEND).apply {
            type = mimeTypeOf(path)
            putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            putExtra(Intent.EXTRA_SUBJECT, file.name)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun shareFile(context: Context?, path: String?) {
        requireNotNull(context) { "no context" }
        require(!path.isNullOrEmpty() && File(path).exists()) { "no file $path" }
        val chooser = Intent.createChooser(shareIntent(path), File(path).name)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
