package app.downloader.ui;

import com.tinypretty.downloader.room.FileEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The reparse's answer for one file: (found, new url) is handed on to the caller's callback,
 * once; later answers for the same reparse are dropped.
 */
public final class ReparseResultForwarder extends Lambda<kotlin.Unit> implements Function2<Boolean, String, kotlin.Unit> {
    public final Ref.ObjectRef self;
    public final Function2 onParsed;
    public final FileEntity file;
    private boolean answered;

    public ReparseResultForwarder(Ref.ObjectRef self, Function2 onParsed, FileEntity file) {
        super(2);
        this.self = self;
        this.onParsed = onParsed;
        this.file = file;
    }

    @Override
    public synchronized kotlin.Unit invoke(Boolean found, String url) {
        if (!answered) {
            answered = true;
            DownloaderDelegate.log.log(() -> "reparse " + file.getFilename() + " found=" + found + " url=" + url);
            onParsed.invoke(found, url);
        }
        return Unit.INSTANCE;
    }
}
