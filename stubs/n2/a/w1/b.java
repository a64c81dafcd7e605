// Stands in for kotlinx.coroutines.ThreadLocalEventLoop: a() = the event loop of the current thread.
package n2.a.w1;

public final class b {
    private static final ThreadLocal<n2.a.t0> LOOPS = new ThreadLocal<>();

    private b() {
    }

    public static n2.a.t0 a() {
        n2.a.t0 loop = LOOPS.get();
        if (loop == null) {
            loop = n2.a.s.b(Thread.currentThread());
            LOOPS.set(loop);
        }
        return loop;
    }
}
