package app.downloader.ui.browser

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.downloader.parser.SniffTask
import video.downloader.app.parser.PageSniffer

/**
 * Finds a fresh media link for a download whose link expired: the source page ([website]) is
 * sniffed again and the link whose file name matches [filename] is taken (else the page's first
 * media link). The callback gets (true, link) or (false, "") on the host's main thread.
 */
object FileParser {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun parse(host: BrowserHost, website: String?, filename: String?, callback: (Boolean, String) -> Any?) {
        val deliver = { ok: Boolean, link: String ->
            val report = Runnable { callback(ok, link) }
            if (host is Activity) host.runOnUiThread(report) else mainHandler.post(report)
        }
        if (website.isNullOrBlank()) {
            deliver(false, "")
            return
        }
        Thread({
            val link = try {
                pick(PageSniffer.run(SniffTask(website)), filename)
            } catch (e: Exception) {
                null
            }
            if (link != null) deliver(true, link) else deliver(false, "")
        }, "FileParser").start()
    }

    /** The link named like filename (with or without extension), else the first one; null if none. */
    @JvmStatic
    fun pick(links: List<String>, filename: String?): String? {
        if (links.isEmpty()) return null
        val wanted = filename?.trim()?.lowercase().orEmpty()
        if (wanted.isNotEmpty()) {
            val base = wanted.substringBeforeLast('.')
            links.firstOrNull { PageSniffer.fileNameOf(it).lowercase() == wanted }?.let { return it }
            links.firstOrNull { PageSniffer.fileNameOf(it).lowercase().substringBeforeLast('.') == base }?.let { return it }
        }
        return links.first()
    }
}
