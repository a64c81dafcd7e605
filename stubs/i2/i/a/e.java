// Stands in for okdownload's com.liulishuo.okdownload.DownloadTask under its shortened name i2.i.a.e.
package i2.i.a;

import android.net.Uri;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The project builds every task as an e, so the same object goes to okdownload and comes back in
 * the listener callbacks. b is the task id, f the url; f() cancels.
 */
public class e extends DownloadTask {
    public final int b;
    public final String f;

    public e(String url, File parentDir, String filename, Map<String, List<String>> headers) {
        super(url, Uri.fromFile(parentDir), 0, 4096, 16384, 65536, 2000, true, 1000, headers, filename,
                true, false, filename == null ? Boolean.TRUE : Boolean.FALSE, null, null);
        this.b = getId();
        this.f = getUrl();
    }

    public final void f() {
        cancel();
    }
}
