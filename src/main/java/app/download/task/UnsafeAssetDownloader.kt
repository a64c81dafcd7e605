package app.download.task

import android.app.Application

/**
 * Hands out the Application to code that has no Context: the one set at start (FileTaskMgr.init),
 * else the process's current Application read from ActivityThread.
 */
object UnsafeAssetDownloader {
    @Volatile
    private var app: Application? = null

    @JvmStatic
    fun setApplication(application: Application) {
        app = application
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Application> getApplication(): T {
        app?.let { return it as T }
        val current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        app = current
        return current as T
    }
}
