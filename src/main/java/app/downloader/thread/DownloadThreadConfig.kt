package app.downloader.thread

/**
 * How many connections one download uses; 0 lets the block limits of the engine decide by size.
 */
object DownloadThreadConfig {
    @JvmStatic
    var count: Int = 0

    @JvmStatic
    fun threadCount(): Int = count
}
