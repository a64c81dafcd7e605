/*
 * Answers isConnected from the connectivity service of the application held by AppEnvironment,
 * through NetworkConnectedPredicate over a ConnectivityProvider. A missing application or
 * ConnectivityManager gives false instead of an error.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.config.AppEnvironment
import app.net.ConnectivityProvider
import app.net.NetworkConnectedPredicate

/** Whether the device is online now (asked fresh on each call). */
object NetworkMonitor {
    @JvmStatic
    fun isConnected(): Boolean {
        val app: Application = AppEnvironment.application() ?: return false
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return NetworkConnectedPredicate<Any?, Boolean>(ConnectivityProvider(manager, app)).apply(Unit) as Boolean
    }
}
