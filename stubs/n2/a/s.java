// Stands in for kotlinx.coroutines.CoroutineContextKt: a(scope, context) = newCoroutineContext.
package n2.a;

public final class s {
    private s() {
    }

    /** The scope's context with the event loop's thread; the loop itself is supplied by runBlocking. */
    public static kotlin.coroutines.CoroutineContext a(kotlinx.coroutines.CoroutineScope scope, t0 eventLoop) {
        return scope.getCoroutineContext();
    }

    /** Creates the event loop record of a thread (used by n2.a.w1.b). */
    public static t0 b(Thread thread) {
        return new t0(thread);
    }
}
