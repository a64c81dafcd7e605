// Stands in for okdownload-sqlite's com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite under its shortened name.
package i2.i.a.j.f;

import com.liulishuo.okdownload.core.breakpoint.RemitStoreOnSQLite;

public final class i {
    /** setRemitToDBDelayMillis */
    public static void g(int delayMillis) {
        RemitStoreOnSQLite.setRemitToDBDelayMillis(delayMillis);
    }
}
