package com.toolkit.downloader

/**
 * A download asked for from outside the home list: the link, the page it was found on, and the
 * listener to register for its progress events (see DispatchLambda 8).
 */
class DownloadRequest(
    val url: String,
    val website: String,
    val listener: Any
)
