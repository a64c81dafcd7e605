// Stands in for okdownload's com.liulishuo.okdownload.core.breakpoint.BlockInfo under its shortened name.
package i2.i.a.j.f;

import com.liulishuo.okdownload.core.breakpoint.BlockInfo;

public final class a {
    public final BlockInfo real;

    public a(BlockInfo real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
