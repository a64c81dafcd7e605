/*
 * Four shared no-argument functions each return a fixed HTTP request log label by mode: start, get
 * and post for modes 0 to 2, and an empty string for mode 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HttpLogMessage extends Lambda implements Function0 {

    public static final HttpLogMessage ZERO_INSTANCE = new HttpLogMessage(0);

    public static final HttpLogMessage ONE_INSTANCE = new HttpLogMessage(1);

    public static final HttpLogMessage TWO_INSTANCE = new HttpLogMessage(2);

    public static final HttpLogMessage THREE_INSTANCE = new HttpLogMessage(3);

    public final int mode;

    public HttpLogMessage(int i) {
        super(0);
        this.mode = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "httpReq post";
                }
                if (i == 3) {
                    return "";
                }
                // Only modes 0 to 3 are handled. Any other mode from the public constructor makes
                // invoke throw NullPointerException.
                throw null;
            }
            return "httpReq get";
        }
        return "httpReq start";
    }
}
