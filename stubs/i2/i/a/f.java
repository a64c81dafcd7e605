// Stands in for okdownload's com.liulishuo.okdownload.OkDownload.Builder under its shortened name.
package i2.i.a;

import android.content.Context;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

public class f {
    public final Context b;
    /** Breakpoint store; null keeps okdownload's default. */
    public DownloadStore c;
    /** Download strategy (block counts); null keeps okdownload's default. */
    public DownloadStrategy f;

    public f(Context context) {
        this.b = context;
    }

    /** build() */
    public final OkDownload a() {
        OkDownload.Builder builder = new OkDownload.Builder(b);
        if (c != null) {
            builder.downloadStore(c);
        }
        if (f != null) {
            builder.downloadStrategy(f);
        }
        return builder.build();
    }
}
