package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Items provider of a play list page that has no source of its own: each call gives a new empty
 * list.
 */
public final class DefaultItemsProvider extends Lambda implements Function0 {
    public static final DefaultItemsProvider INSTANCE = new DefaultItemsProvider();

    public DefaultItemsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<Object>();
    }
}
