/*
 * Runs work items one at a time on a single background thread, then posts the optional follow-up
 * to the main looper.
 */
package app.downloader.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background thread, then its follow-up on the main thread. */
public final class BackgroundRunner {
    public static final BackgroundRunner INSTANCE = new BackgroundRunner();
    /**
     * A single thread runs tasks in submission order, so a long task delays the ones after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private BackgroundRunner() {
    }

    public final void run(final kotlin.jvm.functions.Function0<?> work, final kotlin.jvm.functions.Function0<?> then) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    work.invoke();
                } finally {
                    if (then != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                then.invoke();
                            }
                        });
                    }
                }
            }
        });
    }
}
