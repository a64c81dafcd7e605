// Stands in for okdownload's com.liulishuo.okdownload.OkDownload under its shortened name.
package i2.i.a;

import com.liulishuo.okdownload.OkDownload;

/**
 * a() = OkDownload.with(), a(OkDownload) = setSingletonInstance; field a is the download
 * dispatcher, c the breakpoint store.
 */
public final class g {
    private static g last;

    public final OkDownload real;
    public final i2.i.a.j.i.o a;
    public final i2.i.a.j.f.g c;

    private g(OkDownload real) {
        this.real = real;
        this.a = new i2.i.a.j.i.o(real.downloadDispatcher());
        this.c = new i2.i.a.j.f.g(real.breakpointStore());
    }

    public static synchronized g a() {
        OkDownload ok = OkDownload.with();
        if (last == null || last.real != ok) {
            last = new g(ok);
        }
        return last;
    }

    /**
     * setSingletonInstance. okdownload refuses a second instance (a test process may start the
     * Application more than once); the one already set then stays.
     */
    public static void a(OkDownload okDownload) {
        try {
            OkDownload.setSingletonInstance(okDownload);
        } catch (IllegalArgumentException alreadySet) {
            // keep the instance already set
        }
    }
}
