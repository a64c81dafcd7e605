package com.tinypretty.downloader.service

import android.content.Intent
import app.download.task.UnsafeAssetDownloader

/**
 * The app's download service (declared in the manifest): the shared behaviour is in
 * app.download.service.DownloadService; start() starts it from anywhere.
 */
class DownloadService : app.download.service.DownloadService() {
    companion object {
        /** Starts the service; a failure (e.g. starts not allowed in the background) is ignored. */
        @JvmStatic
        fun start() {
            try {
                val app = UnsafeAssetDownloader.getApplication<android.app.Application>()
                app.startService(Intent(app, DownloadService::class.java))
            } catch (e: Exception) {
                // the downloads run without the service
            }
        }
    }
}
