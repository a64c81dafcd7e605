package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.tinypretty.downloader.room.FileEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Log lines with three values, built when invoked. Kinds 6 and 7: a task ended (before and after
 * the end handling) with its cause and real cause. Kind 8: a reparsed task replaces an old one.
 */
public final class TripleAction extends Lambda implements Function0, Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleAction(int kind, Object first, Object second, Object third) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 6:
            case 7: {
                DownloadTask task = (DownloadTask) third;
                StringBuilder builder = new StringBuilder(kind == 6 ? "taskEnd start cause=" : "taskEnd done cause=");
                builder.append(first);
                builder.append(" realCause=");
                builder.append((Exception) second);
                builder.append(" taskID=");
                builder.append(task.getId());
                return builder.toString();
            }
            case 8: {
                StringBuilder builder = new StringBuilder("createReparseTask oldInfo=");
                builder.append(((Ref.ObjectRef) first).element);
                builder.append(" newTaskID=");
                DownloadTask newTask = (DownloadTask) ((Ref.ObjectRef) second).element;
                builder.append(newTask == null ? null : newTask.getId());
                builder.append(" file=");
                builder.append(((FileEntity) third).getFilename());
                return builder.toString();
            }
            default:
                throw null;
        }
    }

    /** Kind 8 is handed to an executor: running it writes the line to the log. */
    @Override
    public final void run() {
        android.util.Log.d("DownloadTaskManager", String.valueOf(invoke()));
    }
}
