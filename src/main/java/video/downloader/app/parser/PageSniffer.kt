package video.downloader.app.parser

import app.downloader.parser.SniffTask
import app.downloader.ui.browser.CookieStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sniffs one page ([SniffTask.url]) for media links: fetches it over HTTP (with the page's cookies)
 * and collects the links to video and audio files, made absolute and without duplicates, in page
 * order. A url that itself answers with a media type is its own only link.
 */
object PageSniffer {
    private const val TIMEOUT_MS = 15000
    private const val MAX_PAGE_BYTES = 4 * 1024 * 1024
    private val MEDIA_EXTENSIONS = setOf("mp4", "m3u8", "webm", "mkv", "mov", "3gp", "flv", "m4v", "ts", "mp3", "m4a", "aac", "ogg", "wav")
    private val ATTRIBUTE = Regex("""(?:src|href|content|data-src|file)\s*[=:]\s*["']([^"'\s<>]+)["']""", RegexOption.IGNORE_CASE)
    private val ABSOLUTE = Regex("""https?://[^\s"'<>()\\]+""", RegexOption.IGNORE_CASE)

    /** Fetches and scans the task's page; throws IOException when it cannot be read. */
    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun run(task: SniffTask, userAgent: String? = null): List<String> {
        val connection = URL(task.url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.instanceFollowRedirects = true
            if (!userAgent.isNullOrBlank()) connection.setRequestProperty("User-Agent", userAgent)
            val cookies = try { CookieStore.getCookiesOfUrl(task.url) } catch (e: Exception) { "" }
            if (cookies.isNotBlank()) connection.setRequestProperty("Cookie", cookies)
            val code = connection.responseCode
            if (code >= 400) throw IOException("HTTP $code for ${task.url}")
            val type = connection.contentType?.lowercase() ?: ""
            if (isMediaType(type)) return listOf(connection.url.toString())
            return findMediaLinks(connection.url.toString(), readLimited(connection))
        } finally {
            connection.disconnect()
        }
    }

    private fun readLimited(connection: HttpURLConnection): String {
        val out = ByteArrayOutputStream()
        connection.inputStream.use { input ->
            val buffer = ByteArray(8192)
            while (out.size() < MAX_PAGE_BYTES) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
            }
        }
        return out.toString("UTF-8")
    }

    @JvmStatic
    fun isMediaType(contentType: String): Boolean =
        contentType.startsWith("video/") || contentType.startsWith("audio/") || contentType.contains("mpegurl")

    /** Whether the link's path ends in a media file extension (query and fragment ignored). */
    @JvmStatic
    fun isMediaLink(link: String): Boolean {
        val name = fileNameOf(link)
        return name.substringAfterLast('.', "").lowercase() in MEDIA_EXTENSIONS
    }

    /** The media links found in a page's text, absolute against [pageUrl], each once. */
    @JvmStatic
    fun findMediaLinks(pageUrl: String, page: String): List<String> {
        val found = LinkedHashSet<String>()
        val base = try { URL(pageUrl) } catch (e: Exception) { null }
        val candidates = ATTRIBUTE.findAll(page).map { it.groupValues[1] } + ABSOLUTE.findAll(page).map { it.value }
        for (raw in candidates) {
            val link = raw.replace("&amp;", "&").replace("\\/", "/")
            if (!isMediaLink(link)) continue
            val absolute = try {
                if (base != null) URL(base, link).toString() else URL(link).toString()
            } catch (e: Exception) {
                continue
            }
            if (absolute.startsWith("http://") || absolute.startsWith("https://")) found.add(absolute)
        }
        return found.toList()
    }

    /** The last path segment of a link, without query and fragment. */
    @JvmStatic
    fun fileNameOf(link: String): String =
        link.substringBefore('#').substringBefore('?').substringAfterLast('/')
}
