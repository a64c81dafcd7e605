/*
 * Base for loaders that collect ItemState entries into items and report them through onLoaded.
 * Subclasses start the scan in startLoading. finishLoading clears paused, passes items to the
 * current callback, then swaps in ArrayListNullCheck.ZERO_INSTANCE, so a callback is reached once
 * per assignment.
 */
package app.downloader.ui;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.util.ArrayList;

import app.ads2.Tracker;
import app.config2.ItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ArrayListNullCheck;
import unnamed.DebugMessage;

public abstract class BaseFileLoader<T extends BaseFile> {
    /**
     * The tag ends with the simple name of the runtime subclass, so each loader logs under its own
     * name.
     */
    public final Tracker logger = new Tracker("media_loader|file_loader|" + getClass().getSimpleName());
    public ArrayList<ItemState> items = new ArrayList<>();
    public boolean paused;

    public Function1<? super ArrayList<ItemState>, Unit> onLoaded = ArrayListNullCheck.ONE_INSTANCE;

    public abstract void startLoading(androidx.fragment.app.FragmentActivity activity, FileLoadTask<T> fileLoadTask);

    public final void finishLoading() {
        synchronized (this) {
            this.paused = false;
        }
        this.logger.logDebug(DebugMessage.loadDoneInvoke);
        this.onLoaded.invoke(this.items);
        this.onLoaded = ArrayListNullCheck.ZERO_INSTANCE;
    }

    public final void pause() {
        synchronized (this) {
            this.paused = true;
        }
    }
}
