package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log line with a text and a flag (kind 1: LogInfoFunction), e.g. "create task true".
 */
public final class LogInfoMessage extends Lambda implements Function0 {
    public final int kind;
    public final String info;
    public final boolean flag;

    public LogInfoMessage(int kind, String info, boolean flag) {
        super(0);
        this.kind = kind;
        this.info = info;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return info + " " + flag;
        }
        throw null;
    }
}
