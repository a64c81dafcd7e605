package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import app.download.task.TaskRemovalAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Task hooks bound by DownloadTaskManager.registerAdapter. Kind 0 (task changed): hands the task
 * to the TaskRemovalAction of the adapter. Kind 1 (task added or finished): reloads the whole
 * list through the refreshAll action.
 */
public final class IndexedAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object task) {
        switch (kind) {
            case 0:
                ((TaskRemovalAction) target).removeTask((DownloadTask) task);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
