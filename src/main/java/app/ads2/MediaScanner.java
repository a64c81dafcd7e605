/*
 * Queues file paths with their MIME types and runs them through the Android media scanner.
 * scanFiles adds one pair to the queues and connects. Once the connection is up,
 * onMediaScannerConnected submits every queued pair and empties the queues. Each finished scan
 * then arrives in onScanCompleted, which counts it and disconnects when the count reaches the
 * number submitted. onComplete runs after every completed file, not only the last.
 */
package app.ads2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DownloadErrorCode;
import unnamed.LogMessageFunction;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    /**
     * Paths waiting to be submitted; the path at index i pairs with the MIME type at index i in
     * mimeTypes.
     */
    public final List<String> filePaths;
    public final MediaScannerConnection connection;
    /**
     * Counts scans finished since the last disconnect and goes back to 0 once it reaches
     * requestedCount.
     */
    public int scannedCount;
    /** How many scans the connection requested before the lists were cleared. */
    public int requestedCount;
    public final List<String> mimeTypes;
    public Function0<Unit> onComplete;
    public Tracker logger;

    public final void scanFiles(String fileStr, String mimeStr) {
        if (fileStr == null) {
            Intrinsics.checkNotNullParameter(fileStr, "file");
            throw null;
        } else {
            List fileList = CollectionsKt.listOf(fileStr);
            List mimeList = CollectionsKt.listOf(mimeStr);

            if (fileList == null) {
                Intrinsics.checkNotNullParameter(fileList, "files");
                throw null;
            } else if (mimeList == null) {
                Intrinsics.checkNotNullParameter(mimeList, "mimeTypes");
                throw null;
            } else if (fileList.size() == mimeList.size()) {
                // Both lists grow by the same count, so their indices stay paired.
                this.filePaths.addAll(fileList);
                this.mimeTypes.addAll(mimeList);
                this.connection.connect();
            } else {
                throw new IllegalArgumentException("size must equal");
            }
        }
    }

    @Override
    public void onMediaScannerConnected() {
        String str;

        int i = 0;
        // The queue size is taken before the queues are cleared. For example, two queued files
        // mean the connection disconnects after the second completion.
        this.requestedCount = this.filePaths.size();
        for (Object next : (Iterable) this.filePaths) {
            int i2 = i + 1;
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            str = (String) next;
            this.connection.scanFile(str, this.mimeTypes.get(i));
            this.logger.logDebug(new LogMessageFunction(44, str));
            i = i2;
        }
        // Clearing after submission keeps a later connect from submitting the same files again.
        this.filePaths.clear();
        this.mimeTypes.clear();
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        this.scannedCount++;

        if (this.scannedCount == this.requestedCount) {
            this.connection.disconnect();
            this.scannedCount = 0;
        }
        this.onComplete.invoke();
        this.logger.logDebug(new LogMessageFunction(45, str));
    }

    public MediaScanner(Context context) {
        if (context != null) {
            this.logger = new Tracker("MediaScanner");
            Context applicationContext = context.getApplicationContext();
            this.connection = new MediaScannerConnection(applicationContext, this);
            this.filePaths = new ArrayList();
            this.mimeTypes = new ArrayList();
            // onComplete starts as DownloadErrorCode.NO_OP until a caller assigns its own
            // callback.
            this.onComplete = DownloadErrorCode.NO_OP;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }
}
