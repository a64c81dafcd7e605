package app.downloader.ui;

import com.tinypretty.downloader.room.FileEntity;

/**
 * The reparse's answer for one file: (found, new url) is handed on to the caller's callback,
 * once; later answers for the same reparse are dropped.
 */
public final class p extends m2.v.c.j<kotlin.Unit> implements m2.v.b.c<Boolean, String, kotlin.Unit> {
    public final m2.v.c.t self;
    public final m2.v.b.c onParsed;
    public final FileEntity file;
    private boolean answered;

    public p(m2.v.c.t self, m2.v.b.c onParsed, FileEntity file) {
        super(2);
        this.self = self;
        this.onParsed = onParsed;
        this.file = file;
    }

    @Override
    public synchronized kotlin.Unit a(Boolean found, String url) {
        if (!answered) {
            answered = true;
            DownloaderDelegate.log.log(() -> "reparse " + file.getFilename() + " found=" + found + " url=" + url);
            onParsed.a(found, url);
        }
        return m2.p.a;
    }
}
