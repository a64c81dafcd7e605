package app.ui.files;

/**
 * Keeps a reference to the page and defines no methods of its own.
 */
public final class LockClickListener implements i2.k.a.v.f {
    /**
     * Reference to the page, not used by any method in this class.
     */
    public final VideoFragment page;

    public LockClickListener(VideoFragment page) {
        this.page = page;
    }
}
