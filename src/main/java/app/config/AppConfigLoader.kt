package app.config

import android.app.Application
import android.os.Build

/**
 * Where the stored config comes from: the config URL (pref "config_url"; none is built in), the
 * process, version and channel that would go with a request, and the state of the last update.
 */
object AppConfigLoader {
    @JvmStatic
    var updateState: String = "idle"

    @JvmStatic
    fun configUrl(): String = AppEnvironment.preferences().getString("config_url", "") ?: ""

    @JvmStatic
    fun processName(): String =
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else AppEnvironment.getContext().packageName

    @JvmStatic
    fun versionName(): String = try {
        val context = AppEnvironment.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun channel(): String = AppEnvironment.preferences().getString("channel", "default") ?: "default"
}
