package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default provider before any activity, host, fragment or parser view is known: it supplies null,
 * so callers that check the result do nothing.
 */
public final class DefaultActivitySupplier extends Lambda implements Function0 {
    public static final DefaultActivitySupplier INSTANCE = new DefaultActivitySupplier();

    public DefaultActivitySupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
