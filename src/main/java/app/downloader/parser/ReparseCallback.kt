package app.downloader.parser

import kotlin.jvm.internal.Ref

/**
 * Waits for the fresh media url of an expired download: targetUrl holds it once the page was
 * reparsed (null while none was found); onResult gets (found, url).
 */
class ReparseCallback(private val onResult: (Boolean, String) -> Unit) {
    @JvmField
    val targetUrl = Ref.ObjectRef<String?>()

    fun deliver(url: String?) {
        targetUrl.element = url
        onResult(!url.isNullOrBlank(), url ?: "")
    }
}
