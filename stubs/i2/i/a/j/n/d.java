// Stands in for okdownload's com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed under its shortened name.
package i2.i.a.j.n;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

import i2.i.a.e;
import i2.i.a.h;

/**
 * okdownload's callbacks hand on to the shortened hooks. Tasks are the project's e instances, so
 * the cast gives back the object that was enqueued.
 */
public abstract class d extends DownloadListener4WithSpeed {
    /** taskStart */
    public abstract void a(e task);

    /** connectStart */
    public abstract void b(e task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    /** connectEnd */
    public abstract void a(e task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    /** infoReady */
    public abstract void a(e task, i2.i.a.j.f.c info, boolean fromBreakpoint, i2.i.a.j.n.e.c model);

    /** progressBlock */
    public abstract void a(e task, int blockIndex, long currentBlockOffset, h blockSpeed);

    /** progress */
    public abstract void a(e task, long currentOffset, h taskSpeed);

    /** blockEnd */
    public abstract void a(e task, int blockIndex, i2.i.a.j.f.a info, h blockSpeed);

    /** taskEnd */
    public abstract void a(e task, i2.i.a.j.g.a cause, Exception realCause, h taskSpeed);

    @Override
    public void taskStart(DownloadTask task) {
        a((e) task);
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
        b((e) task, blockIndex, requestHeaderFields);
    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
        a((e) task, blockIndex, responseCode, responseHeaderFields);
    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint,
            Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        a((e) task, new i2.i.a.j.f.c(info), fromBreakpoint, new i2.i.a.j.n.e.c(model));
    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
        a((e) task, blockIndex, currentBlockOffset, new h(blockSpeed));
    }

    @Override
    public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
        a((e) task, currentOffset, new h(taskSpeed));
    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
        a((e) task, blockIndex, new i2.i.a.j.f.a(info), new h(blockSpeed));
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        Exception cause2 = realCause instanceof ServerCanceledException
                ? new i2.i.a.j.k.i((ServerCanceledException) realCause) : realCause;
        a((e) task, i2.i.a.j.g.a.of(cause), cause2, new h(taskSpeed));
    }
}
