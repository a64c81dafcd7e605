/*
 * Builds a log message lazily: invoke joins a fixed label chosen by mode (0, 1 or 2) with the
 * flag, so the text is produced only when the caller evaluates it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugMessageProvider extends Lambda implements Function0 {

    public final int mode;

    public final boolean flag;

    public DebugMessageProvider(int i, boolean z) {
        super(0);
        this.mode = i;
        this.flag = z;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "PinMgr hasPin " + this.flag;
                }
                throw null;
            }
            return "refreshBanner when show home = " + this.flag;
        }
        // Mode 0 with flag true yields "showAfterCP true".
        return "showAfterCP " + this.flag;
    }
}
