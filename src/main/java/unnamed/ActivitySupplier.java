package unnamed;

/**
 * Supplies the object it was built with: kind 0 the activity just created, kind 1 the activity
 * just resumed (AdManager), or the parser view (DownloaderDelegate.bindParser). Any other kind
 * throws NullPointerException when invoked.
 */
public final class ActivitySupplier extends m2.v.c.j implements m2.v.b.a {
    public final int kind;
    public final Object value;

    public ActivitySupplier(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return value;
            default:
                throw null;
        }
    }
}
