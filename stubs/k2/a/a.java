// Stands in for RxJava's Single under its shortened name: a deferred value that is computed when a
// consumer subscribes. b(scheduler) = subscribeOn and a(scheduler) = observeOn: the value is
// computed on a background thread and handed to the consumer on the main thread.
package k2.a;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

public class a<T> {
    private final Callable<? extends T> source;
    private boolean background;
    private boolean mainThread;

    public a(Callable<? extends T> source) {
        this.source = source;
    }

    /** subscribeOn: the value is computed off the calling thread. */
    public a<T> b(Object scheduler) {
        this.background = true;
        return this;
    }

    /** observeOn: the value is delivered on the main thread. */
    public a<T> a(Object scheduler) {
        this.mainThread = true;
        return this;
    }

    /** subscribe: computes the value and hands it to the consumer; a failure delivers nothing. */
    public void a(final Consumer<? super T> consumer) {
        Runnable work = () -> {
            final T value;
            try {
                value = source.call();
            } catch (Exception error) {
                return;
            }
            if (mainThread && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> consumer.accept(value));
            } else {
                consumer.accept(value);
            }
        };
        if (background) {
            new Thread(work, "k2.a.a").start();
        } else {
            work.run();
        }
    }
}
