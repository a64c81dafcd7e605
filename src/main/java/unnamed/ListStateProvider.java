package unnamed;

import app.home.list.FileListFragment;

/**
 * Both modes return the held FileListFragment. Any other mode throws NullPointerException.
 */
public final class ListStateProvider extends m2.v.c.j implements m2.v.b.a {

    public final int mode;

    public final Object holder;

    public ListStateProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.holder = obj;
    }

    @Override // m2.v.b.a
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            return (FileListFragment) this.holder;
        }
        if (i != 1) {
            throw null;
        }
        return (FileListFragment) this.holder;
    }
}
