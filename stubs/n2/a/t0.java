// Stands in for kotlinx.coroutines.EventLoop: the event loop of one thread, counted by its users.
// The work itself runs in kotlinx's runBlocking (see n2.a.c), so n() has nothing left to process.
package n2.a;

public final class t0 {
    public final Thread thread;
    private int useCount;

    t0(Thread thread) {
        this.thread = thread;
    }

    /** processNextEvent: nanoseconds until the next event is due; 0 once nothing is queued. */
    public long n() {
        return 0L;
    }

    /** decrementUseCount$default (bit 1 of mask: unconfined omitted). */
    public static void a(t0 loop, boolean unconfined, int mask, Object unused) {
        loop.useCount--;
    }

    /** incrementUseCount$default (bit 1 of mask: unconfined omitted). */
    public static void b(t0 loop, boolean unconfined, int mask, Object unused) {
        loop.useCount++;
    }
}
