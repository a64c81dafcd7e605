package unnamed;

import java.util.ArrayList;

/**
 * Items provider of a play list page that has no source of its own: each call gives a new empty
 * list.
 */
public final class DefaultItemsProvider extends m2.v.c.j implements m2.v.b.a {
    public static final DefaultItemsProvider INSTANCE = new DefaultItemsProvider();

    public DefaultItemsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<Object>();
    }
}
