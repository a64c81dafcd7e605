package com.toolkit.common.runtime

import android.app.Application
import app.config.AppConfig
import app.config.Environment2

/** Ties the app's environment to the running Application and hands out its config. */
object AppRuntime {
    @JvmStatic
    fun attach(app: Application): AppConfig {
        if (Environment2.application() == null) {
            Environment2.init(app)
        }
        return Environment2.getConfig()
    }

    /** Drops the cached config, so the next read takes up the stored one. */
    @JvmStatic
    fun refresh() {
        Environment2.getConfig().clearCache()
    }
}
