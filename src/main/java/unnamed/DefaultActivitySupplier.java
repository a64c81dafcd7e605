package unnamed;

/**
 * Default provider before any activity, host, fragment or parser view is known: it supplies null,
 * so callers that check the result do nothing.
 */
public final class DefaultActivitySupplier extends m2.v.c.j implements m2.v.b.a {
    public static final DefaultActivitySupplier INSTANCE = new DefaultActivitySupplier();

    public DefaultActivitySupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
