package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the object it was built with: kind 0 the activity just created, kind 1 the activity
 * just resumed (AdManager), or the parser view (DownloaderDelegate.bindParser). Any other kind
 * throws NullPointerException when invoked.
 */
public final class ActivitySupplier extends Lambda implements Function0 {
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
