package app.downloader.parser

/** Results of pages already parsed, by page url, so a page is not parsed twice. */
object ParsedCache {
    private val results = HashMap<String, List<ResultHolder>>()

    @JvmStatic
    fun parsedResults(): HashMap<String, List<ResultHolder>> = results
}
