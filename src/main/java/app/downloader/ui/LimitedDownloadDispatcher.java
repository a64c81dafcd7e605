package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

/**
 * The download engine's strategy with the app's own block limits: a file below the first limit
 * takes one connection, each further limit adds one, up to one more than the number of limits.
 */
public final class LimitedDownloadDispatcher extends DownloadStrategy {
    private final long[] limits;

    public LimitedDownloadDispatcher(int... limits) {
        this.limits = new long[limits.length];
        for (int i = 0; i < limits.length; i++) {
            this.limits[i] = limits[i];
        }
    }

    @Override
    public int determineBlockCount(DownloadTask task, long totalLength) {
        if (task.getSetConnectionCount() != null) {
            return task.getSetConnectionCount();
        }
        int count = 1;
        for (long limit : limits) {
            if (totalLength < limit) {
                break;
            }
            count++;
        }
        return count;
    }
}
