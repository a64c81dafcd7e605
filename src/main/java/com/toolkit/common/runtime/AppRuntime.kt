package com.toolkit.common.runtime

import android.app.Application
import app.config.AppConfig
import app.config.AppEnvironment

/** Ties the app's environment to the running Application and hands out its config. */
object AppRuntime {
    @JvmStatic
    fun attach(app: Application): AppConfig {
        if (AppEnvironment.application() == null) {
            AppEnvironment.init(app)
        }
        return AppEnvironment.getConfig()
    }

    /** Drops the cached config, so the next read takes up the stored one. */
    @JvmStatic
    fun refresh() {
        AppEnvironment.getConfig().clearCache()
    }
}
