// Stands in for okdownload's com.liulishuo.okdownload.StatusUtil.Status under its shortened name.
package i2.i.a;

import com.liulishuo.okdownload.StatusUtil;

public enum i {
    PENDING,
    RUNNING,
    COMPLETED,
    IDLE,
    UNKNOWN;

    public static i a(StatusUtil.Status status) {
        return status == null ? UNKNOWN : valueOf(status.name());
    }
}
