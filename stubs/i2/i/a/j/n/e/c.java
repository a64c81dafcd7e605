// Stands in for okdownload's Listener4SpeedAssistExtend.Listener4SpeedModel under its shortened name.
package i2.i.a.j.n.e;

import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

public final class c {
    public final Listener4SpeedAssistExtend.Listener4SpeedModel real;

    public c(Listener4SpeedAssistExtend.Listener4SpeedModel real) {
        this.real = real;
    }
}
