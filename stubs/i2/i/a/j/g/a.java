// Stands in for okdownload's com.liulishuo.okdownload.core.cause.EndCause under its shortened name.
package i2.i.a.j.g;

import com.liulishuo.okdownload.core.cause.EndCause;

public enum a {
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED;

    public static a of(EndCause cause) {
        return valueOf(cause.name());
    }
}
