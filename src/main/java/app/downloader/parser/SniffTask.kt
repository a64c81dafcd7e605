package app.downloader.parser

/** A page url waiting to be sniffed for media files. */
class SniffTask(val url: String)
