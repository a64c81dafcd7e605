/*
 * Shared do-nothing click handler. It unboxes the position and flag, requires a non-null adapter,
 * item and view, and returns Unit without acting.
 */
package app.home.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.drakeet.multitype.MultiTypeAdapter;

public final class DefaultItemClickHandler extends Lambda implements Function5 {
    public static final DefaultItemClickHandler INSTANCE = new DefaultItemClickHandler();

    public DefaultItemClickHandler() {
        super(5);
    }

    @Override
    public Object invoke(Object adapterArg, Object item, Object viewArg, Object positionArg, Object flagArg) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) adapterArg;
        View view = (View) viewArg;
        ((Number) positionArg).intValue();
        ((Boolean) flagArg).booleanValue();
        // The checks run in argument order, so the first null argument is the one reported.
        if (adapter == null) {
            Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
            throw null;
        } else if (item == null) {
            Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
            throw null;
        } else if (view != null) {
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 2>");
            throw null;
        }
    }
}
