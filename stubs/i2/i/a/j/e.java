// Stands in for okdownload's com.liulishuo.okdownload.core.Util under its shortened name.
package i2.i.a.j;

import com.liulishuo.okdownload.core.Util;

public final class e {
    /** Util's logger slot; okdownload keeps its own, so writing here changes nothing there. */
    public static Util.Logger a;

    /** humanReadableBytes */
    public static String a(long bytes, boolean si) {
        return Util.humanReadableBytes(bytes, si);
    }
}
