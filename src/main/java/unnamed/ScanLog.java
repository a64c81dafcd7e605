/*
 * Builds the folder-scan log line, which holds a count and a directory path. The text is assembled
 * on each invoke, not when the object is constructed, so building it costs nothing until it is
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log line of a folder scan (kind 3: HomeLoader.buildFileList), e.g. "buildFileList defCount=2
 * dir=/sdcard/Download".
 */
public final class ScanLog extends Lambda implements Function0 {
    public final int kind;
    public final int count;
    public final String directory;

    public ScanLog(int kind, int count, String directory) {
        super(0);
        this.kind = kind;
        this.count = count;
        this.directory = directory;
    }

    @Override
    public final Object invoke() {
        // Only kind 3 has a message; any other kind throws.
        if (kind == 3) {
            return "buildFileList defCount=" + count + " dir=" + directory;
        }
        throw null;
    }
}
