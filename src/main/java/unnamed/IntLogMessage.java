package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log line with one int, built when invoked: kind 0 the request code of an activity result
 * (DownloaderDelegate.onActivityResult), kind 5 the flags of onStartCommand (DownloadService).
 */
public final class IntLogMessage extends Lambda implements Function0 {
    public final int kind;
    public final int value;

    public IntLogMessage(int kind, int value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "onActivityResult requestCode=" + value;
            case 5:
                return "onStartCommand flags=" + value;
            default:
                throw null;
        }
    }
}
