/*
 * Supplies HistoryFragment's list by running LoadFilesCoroutine to completion on the calling
 * thread and returning the list handed to it. invoke starts the coroutine on a context built from
 * eventLoop and then loops: it checks for interruption, reads a park time, and parks until
 * coroutine.i() is no longer Incomplete. The finally step runs however the loop ends. After the
 * wait, a CompletedExceptionally cause is rethrown unchecked through sneakyThrow; otherwise the
 * list is returned.
 */
package app.home.list;

import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupportKt;
import n2.a.t0;

import unnamed.LogMessageFunction;

public final class WaitForTaskAction extends Lambda implements Function0 {
    public final HistoryFragment host;

    public WaitForTaskAction(HistoryFragment historyFragment) {
        super(0);
        this.host = historyFragment;
    }

    @Override
    public Object invoke() {
        try {
            // The list is passed to LoadFilesCoroutine and returned only after the wait ends.
            ArrayList list = new ArrayList<>();
            this.host.tracker.logDebug(new LogMessageFunction(62, this));
            LoadFilesCoroutine block = new LoadFilesCoroutine(list, null, this);
            // Runs the load coroutine on an event loop bound to the current thread and blocks until it finishes.
            Thread thread = Thread.currentThread();
            if (ContinuationInterceptor.Key == null) {
                Intrinsics.checkNotNullParameter(ContinuationInterceptor.Key, "key");
                throw null;
            }
            t0 eventLoop = n2.a.w1.b.a();
            GlobalScope scope = GlobalScope.INSTANCE;
            if (eventLoop == null) {
                Intrinsics.checkNotNullParameter(eventLoop, "context");
                throw null;
            }
            CoroutineContext context = n2.a.s.a(scope, eventLoop);
            Intrinsics.checkNotNullExpressionValue(thread, "currentThread");
            n2.a.c coroutine = new n2.a.c<>(context, thread, eventLoop);
            coroutine.a(CoroutineStart.DEFAULT, coroutine, block);
            try {
                t0 loop = coroutine.h;
                if (loop != null) {
                    t0.b(loop, false, 1, null);
                }
                try {
                    while (true) {
                        // Thread.interrupted clears the interrupt flag. The new
                        // InterruptedException is passed to coroutine.b and then thrown, which
                        // ends the wait.
                        if (Thread.interrupted()) {
                            InterruptedException interrupted = new InterruptedException();
                            coroutine.b((Object) interrupted);
                            throw interrupted;
                        }
                        t0 current = coroutine.h;
                        // With coroutine.h null, the park has no time limit (Long.MAX_VALUE).
                        // LockSupport.parkNanos can still return early on an unpark or an
                        // interrupt.
                        long parkNanos = current != null ? current.n() : Long.MAX_VALUE;
                        // The state is checked after the park time is read and before parking, so
                        // a coroutine that finished during the last pass exits without parking
                        // again.
                        if (!(coroutine.i() instanceof Incomplete)) {
                            break;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                } finally {
                    // Runs both when the loop ends normally and when the interrupt path throws.
                    t0 current = coroutine.h;
                    if (current != null) {
                        t0.a(current, false, 1, null);
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            // unboxState unwraps the job's final state before the failure check.
            Object state = JobSupportKt.unboxState(coroutine.i());
            // If the final state is a CompletedExceptionally, its cause is rethrown instead of returning
            // the list.
            CompletedExceptionally failure = (CompletedExceptionally) (!(state instanceof CompletedExceptionally) ? null : state);
            if (failure != null) {
                throw failure.cause;
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass type checking without a throws
        // clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
