package app.config2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that returns Unit.INSTANCE for any non-null argument and rejects null.
 */
public final class IgnoreAction extends Lambda implements Function1
{
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        if (it != null) return Unit.INSTANCE;
        else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
