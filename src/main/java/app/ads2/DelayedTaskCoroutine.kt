package app.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body for launch: runs work where the coroutine runs, waits delayMs, then runs then
 * on the main thread. Either step may be null.
 */
class DelayedTaskCoroutine(
    private val work: Function0<*>?,
    private val delayMs: Long,
    private val then: Function0<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        work?.invoke()
        if (delayMs > 0) {
            delay(delayMs)
        }
        withContext(Dispatchers.Main) {
            then?.invoke()
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)
}
