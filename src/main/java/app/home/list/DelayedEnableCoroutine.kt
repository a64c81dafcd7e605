/*
 * Re-enables a view one second after invokeSuspend starts, setting the flag on the main dispatcher
 * because views must be touched on the UI thread.
 */
package app.home.list

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedEnableCoroutine(
    private val view: View
) {
    suspend fun invokeSuspend() {
        delay(1000)
        withContext(Dispatchers.Main) {
            view.isEnabled = true
        }
    }
}
