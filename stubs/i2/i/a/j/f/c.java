// Stands in for okdownload's com.liulishuo.okdownload.core.breakpoint.BreakpointInfo under its shortened name.
package i2.i.a.j.f;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public final class c {
    public final BreakpointInfo real;

    public c(BreakpointInfo real) {
        this.real = real;
    }

    public static c of(BreakpointInfo info) {
        return info == null ? null : new c(info);
    }

    /** copy() */
    public final c a() {
        return new c(real.copy());
    }

    /** copyWithReplaceIdAndUrl(id, url) */
    public final c a(int id, String url) {
        return new c(real.copyWithReplaceIdAndUrl(id, url));
    }

    /** getBlockCount() */
    public final int b() {
        return real.getBlockCount();
    }

    /** getTotalLength() */
    public final long d() {
        return real.getTotalLength();
    }

    /** getTotalOffset() */
    public final long e() {
        return real.getTotalOffset();
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
