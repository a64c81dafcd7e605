package app.downloader.parser

/**
 * One media file found on a page: its url, the page it came from, and its size as far as known
 * (fileSize from the page, totalSize from the server's answer).
 */
class ResultHolder(
    val url: String,
    val pageUrl: String,
    var fileSize: Long = -1,
    var totalSize: Long = -1
)
