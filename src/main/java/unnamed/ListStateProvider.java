/*
 * Returns the FileListFragment held in holder each time it is invoked. Modes 0 and 1 behave the
 * same, and any other mode throws NullPointerException.
 */
package unnamed;

import app.home.list.FileListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListStateProvider extends Lambda implements Function0 {

    public final int mode;

    public final Object holder;

    public ListStateProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.holder = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            // The cast fails with ClassCastException if holder is not a FileListFragment.
            return (FileListFragment) this.holder;
        }
        if (i != 1) {
            throw null;
        }
        return (FileListFragment) this.holder;
    }
}
