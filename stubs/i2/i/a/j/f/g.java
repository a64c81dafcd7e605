// Stands in for okdownload's com.liulishuo.okdownload.core.breakpoint.BreakpointStore under its shortened name.
package i2.i.a.j.f;

import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;

import java.io.IOException;

public final class g {
    public final BreakpointStore real;

    public g(BreakpointStore real) {
        this.real = real;
    }

    public final c get(int id) {
        return c.of(real.get(id));
    }

    /** findOrCreateId(task) */
    public final int a(i2.i.a.e task) {
        return real.findOrCreateId(task);
    }

    /** update(info) */
    public final boolean a(c info) throws IOException {
        return real.update(info.real);
    }

    /** createAndInsert(task) */
    public final c b(i2.i.a.e task) throws IOException {
        return c.of(real.createAndInsert(task));
    }

    public final void remove(int id) {
        real.remove(id);
    }

    @Override
    public String toString() {
        return real.getClass().getSimpleName();
    }
}
