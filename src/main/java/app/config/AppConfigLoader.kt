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
    fun configUrl(): String = Environment2.preferences().getString("config_url", "") ?: ""

    @JvmStatic
    fun processName(): String =
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: "" else Environment2.getContext().packageName

    @JvmStatic
    fun versionName(): String = try {
        val context = Environment2.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun channel(): String = Environment2.preferences().getString("channel", "default") ?: "default"
}
