package app.downloader.ui;

import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;

import java.util.List;

import app.ads2.DelayedTaskCoroutine;
import n2.a.w0;

import unnamed.ClickCallback;
import unnamed.DispatchLambda;
import unnamed.LogMessageFunction;

public final class FileLoadTask<T extends BaseFile> {
    public final BaseFileLoader<T> owner;

    /**
     * Logs the incoming list, then empties the owner's items before the coroutine starts, so
     * entries from an earlier submit never mix with this one.
     */
    public final void submitFiles(List<Directory<T>> list) {
        this.owner.logger.logDebug(new LogMessageFunction(57, list));
        this.owner.items.clear();
        ClickCallback clickCallback = new ClickCallback(19, this, list);
        DispatchLambda dispatchLambda = new DispatchLambda(10, this);
        // Launched in the w0.a scope with zero delay, so this method returns before the callback
        // runs.
        k2.a.u.c.a(w0.a, null, null, new DelayedTaskCoroutine(clickCallback, 0L, dispatchLambda, null), 3, null);
    }

    public FileLoadTask(BaseFileLoader<T> baseFileLoader, androidx.fragment.app.FragmentActivity activity) {
        this.owner = baseFileLoader;
    }
}
