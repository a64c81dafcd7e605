package app.home.list

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The job a pause button launches when tapped: after a second it enables the button again, so
 * quick double taps can't pause and resume the task at once.
 */
fun PauseButtonRelease(view: View): suspend CoroutineScope.() -> Unit = {
    delay(1000)
    withContext(Dispatchers.Main) { view.isEnabled = true }
}
