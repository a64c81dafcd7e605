/*
 * Shared factory lambda that returns a new, empty MultiTypeAdapter on every invoke, so callers
 * never share adapter state.
 */
package app.home.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.drakeet.multitype.MultiTypeAdapter;

public final class DefaultRecordFactory extends Lambda implements Function0 {
    public static final DefaultRecordFactory INSTANCE = new DefaultRecordFactory();

    public DefaultRecordFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MultiTypeAdapter();
    }
}
