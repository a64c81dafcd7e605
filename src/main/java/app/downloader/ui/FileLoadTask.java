/*
 * Receives the directories a loader found, on behalf of its owning BaseFileLoader. It logs them,
 * empties the owner's items list and schedules follow-up work as a zero-delay DelayedTaskCoroutine
 * in GlobalScope.
 */
package app.downloader.ui;

import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;

import java.util.List;

import app.ads2.DelayedTaskCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import unnamed.ClickCallback;
import unnamed.DispatchLambda;
import unnamed.LogMessageFunction;

public final class FileLoadTask<T extends BaseFile> {
    public final BaseFileLoader<T> owner;

    public final void submitFiles(List<Directory<T>> list) {
        this.owner.logger.logDebug(new LogMessageFunction(57, list));
        // items is cleared at once, before the scheduled work runs, so a finishLoading in between
        // would report an empty list.
        this.owner.items.clear();
        ClickCallback clickCallback = new ClickCallback(19, this, list);
        DispatchLambda dispatchLambda = new DispatchLambda(10, this);
        // Launched in the GlobalScope.INSTANCE scope with zero delay, so this method returns before the callback
        // runs.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedTaskCoroutine(clickCallback, 0L, dispatchLambda, null));
    }

    /**
     * Only the loader is kept; the activity argument is dropped.
     */
    public FileLoadTask(BaseFileLoader<T> baseFileLoader, androidx.fragment.app.FragmentActivity activity) {
        this.owner = baseFileLoader;
    }
}
