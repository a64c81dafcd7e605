// Stands in for kotlinx.coroutines.BlockingCoroutine: a(start, receiver, block) runs the block to
// completion on the calling thread through kotlinx's runBlocking; i() is then its final state.
package n2.a;

public final class c<T> {
    private final kotlin.coroutines.CoroutineContext context;
    /** The event loop of the blocked thread. */
    public final t0 h;
    private Object state = new Active();

    public c(m2.s.j context, Thread thread, t0 eventLoop) {
        this.context = context.context;
        this.h = eventLoop;
    }

    /** start(start, receiver, block): block is a `suspend CoroutineScope.() -> T`. */
    @SuppressWarnings("unchecked")
    public void a(c0 start, Object receiver, Object block) {
        if (!(state instanceof Active)) {
            return;
        }
        try {
            state = kotlinx.coroutines.BuildersKt.runBlocking(context,
                    (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object>) block);
        } catch (Throwable error) {
            state = new p(error);
        }
    }

    /** Cancels the coroutine with the given cause (resumeWith of a failure). */
    public void b(Object cause) {
        if (state instanceof Active) {
            state = new p(cause instanceof Throwable ? (Throwable) cause : new java.util.concurrent.CancellationException());
        }
    }

    /** The state: an n2.a.y0 while running, then the result or an n2.a.p. */
    public Object i() {
        return state;
    }

    private static final class Active implements y0 {
    }
}
