package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import app.download.task.TaskRemovalAction;

/**
 * Task hooks bound by DownloadTaskManager.registerAdapter. Kind 0 (task changed): hands the task
 * to the TaskRemovalAction of the adapter. Kind 1 (task added or finished): reloads the whole
 * list through the refreshAll action.
 */
public final class IndexedAction extends m2.v.c.j implements m2.v.b.b {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object task) {
        switch (kind) {
            case 0:
                ((TaskRemovalAction) target).removeTask((DownloadTask) task);
                return m2.p.a;
            case 1:
                ((m2.v.b.a) target).invoke();
                return m2.p.a;
            default:
                throw null;
        }
    }
}
