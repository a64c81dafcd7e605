package app.config

import app.ads2.Tracker

/**
 * A config kept as JSON text in the shared preferences under getStorageKey(). Subclasses give the
 * name, the bundled fallback resource and how their cache is cleared.
 */
abstract class BaseConfig {
    val logger: Tracker by lazy { Tracker(getName()) }

    abstract fun getName(): String

    open fun getStorageKey(): String = defaultKey()

    abstract fun readAlertResource(): String

    abstract fun clearCache()

    /** The stored config text, or "" when none was stored. */
    fun loadJson(): String = AppEnvironment.preferences().getString(getStorageKey(), "") ?: ""

    companion object {
        @JvmStatic
        fun defaultKey(): String = "app_config_json"
    }
}
