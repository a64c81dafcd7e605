// Stands in for okdownload's com.liulishuo.okdownload.SpeedCalculator under its shortened name.
package i2.i.a;

import com.liulishuo.okdownload.SpeedCalculator;

/**
 * b() flushes the calculator and c then holds the bytes per second since the previous flush.
 */
public final class h {
    public final SpeedCalculator real;
    public long c;

    public h(SpeedCalculator real) {
        this.real = real;
    }

    public final void b() {
        this.c = real.getInstantBytesPerSecondAndFlush();
    }

    @Override
    public String toString() {
        return real.speed();
    }
}
