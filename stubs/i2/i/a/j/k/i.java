// Stands in for okdownload's com.liulishuo.okdownload.core.exception.ServerCanceledException under its shortened name.
package i2.i.a.j.k;

import com.liulishuo.okdownload.core.exception.ServerCanceledException;

/** a is the response code of the server's answer. */
public class i extends ServerCanceledException {
    public final int a;

    public i(ServerCanceledException cause) {
        super(cause.getResponseCode(), 0);
        this.a = cause.getResponseCode();
        initCause(cause);
    }
}
