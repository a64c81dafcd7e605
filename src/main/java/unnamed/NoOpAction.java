/*
 * Supplies two shared no-argument callbacks for callers that require a Function0 but have nothing
 * to run. Passing ZERO_INSTANCE or ONE_INSTANCE gives the same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both modes return Unit.INSTANCE and do nothing else. Any other mode throws NullPointerException.
 */
public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction ZERO_INSTANCE = new NoOpAction(0);

    public static final NoOpAction ONE_INSTANCE = new NoOpAction(1);

    /**
     * Only selects a branch; neither accepted value changes the outcome.
     */
    public final int mode;

    public NoOpAction(int i) {
        super(0);
        this.mode = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
