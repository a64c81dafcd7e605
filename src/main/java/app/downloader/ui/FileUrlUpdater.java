/*
 * Callback that takes a force flag and a newly parsed URL. When the flag is true, it stores the
 * URL on the file entity and launches ReparsedRestartCoroutine in GlobalScope with itself and the
 * download task; when the flag is false, it does nothing.
 */
package app.downloader.ui;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class FileUrlUpdater extends Lambda implements Function2 {
    public final DownloadTask $task;
    public final FileEntity $entity;

    public FileUrlUpdater(FileEntity fileEntity, DownloadTask downloadTask) {
        super(2);
        $entity = fileEntity;
        $task = downloadTask;
    }

    public final void invoke(boolean isForce, String urlNew) {
        if (isForce) {
            $entity.setUrl(urlNew);
            // The coroutine receives the task inside a mutable ObjectRef rather than directly.
            Ref.ObjectRef taskRef = new Ref.ObjectRef<>();
            taskRef.element = $task;
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReparsedRestartCoroutine(this, taskRef, null));
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), (String) obj2);
        return Unit.INSTANCE;
    }
}
