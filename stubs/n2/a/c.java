// Stands in for kotlinx.coroutines.BlockingCoroutine: a(start, receiver, block) runs the block to
// completion on the calling thread through kotlinx's runBlocking; i() is then its final state.
package n2.a;

public final class c<T> {
    private final kotlin.coroutines.CoroutineContext context;
    /** The event loop of the blocked thread. */
    public final t0 h;
    private Object state = new Active();

    public c(kotlin.coroutines.CoroutineContext context, Thread thread, t0 eventLoop) {
        this.context = context;
        this.h = eventLoop;
    }

    /** start(start, receiver, block): block is a `suspend CoroutineScope.() -> T`. */
    @SuppressWarnings("unchecked")
    public void a(kotlinx.coroutines.CoroutineStart start, Object receiver, Object block) {
        if (!(state instanceof Active)) {
            return;
        }
        try {
            state = kotlinx.coroutines.BuildersKt.runBlocking(context,
                    (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object>) block);
        } catch (Throwable error) {
            state = new kotlinx.coroutines.CompletedExceptionally(error, false);
        }
    }

    /** Cancels the coroutine with the given cause (resumeWith of a failure). */
    public void b(Object cause) {
        if (state instanceof Active) {
            state = new kotlinx.coroutines.CompletedExceptionally(cause instanceof Throwable ? (Throwable) cause : new java.util.concurrent.CancellationException(), false);
        }
    }

    /** The state: Incomplete while running, then the result or a CompletedExceptionally. */
    public Object i() {
        return state;
    }

    private static final class Active implements kotlinx.coroutines.Incomplete {
        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public kotlinx.coroutines.NodeList getList() {
            return null;
        }
    }
}
