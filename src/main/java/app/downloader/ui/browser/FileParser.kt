package app.downloader.ui.browser

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.downloader.parser.SniffTask
import video.downloader.app.parser.PageSniffer

/**
 * Finds a fresh media link for a download whose link expired: the source page ([website]) is
 * sniffed again and the link whose file name matches [filename], without the time stamp that the
 * app puts in front of a download's name, is taken. The callback gets (true, link) or (false, "")
 * when the page has no such link, on the host's main thread.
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

    /** The link named like filename less its "<millis>_" stamp (with or without extension); null if none. */
    @JvmStatic
    fun pick(links: List<String>, filename: String?): String? {
        val wanted = filename?.trim()?.lowercase().orEmpty().replaceFirst(Regex("^\\d+_"), "")
        if (wanted.isEmpty()) return null
        val base = wanted.substringBeforeLast('.')
        return links.firstOrNull { PageSniffer.fileNameOf(it).lowercase() == wanted }
            ?: links.firstOrNull { PageSniffer.fileNameOf(it).lowercase().substringBeforeLast('.') == base }
    }
}
