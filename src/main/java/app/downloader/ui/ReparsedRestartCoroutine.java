package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import common.util.DownloadExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Run as a coroutine once a reparse gave the file a new url: the partial data moves to a task for
 * the new url, which goes on from the old offset.
 */
public final class ReparsedRestartCoroutine extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final FileUrlUpdater updater;
    public final Ref.ObjectRef taskRef;

    public ReparsedRestartCoroutine(FileUrlUpdater updater, Ref.ObjectRef taskRef, Object completion) {
        super(2);
        this.updater = updater;
        this.taskRef = taskRef;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DownloadExtensions.restartReparsed(updater.$entity, (DownloadTask) taskRef.element);
        return Unit.INSTANCE;
    }
}
