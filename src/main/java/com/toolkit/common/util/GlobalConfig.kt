package com.toolkit.common.util

import app.config.AppConfig

/** Loads the config once up front (off the main thread), so later reads hit its cache. */
object GlobalConfig {
    @JvmStatic
    fun install(config: AppConfig) {
        config.config
    }
}
