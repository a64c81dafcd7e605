// Stands in for okdownload's com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher under its shortened name.
package i2.i.a.j.i;

import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

public final class o {
    public final DownloadDispatcher real;

    public o(DownloadDispatcher real) {
        this.real = real;
    }

    /** isPending(task) */
    public final boolean f(i2.i.a.e task) {
        return real.isPending(task);
    }

    /** isRunning(task) */
    public final boolean g(i2.i.a.e task) {
        return real.isRunning(task);
    }

    /** setMaxParallelRunningCount */
    public static void a(int count) {
        DownloadDispatcher.setMaxParallelRunningCount(count);
    }
}
