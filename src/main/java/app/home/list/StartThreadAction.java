/*
 * Starts a new thread that runs a UiActionRunnable bound to this action, which carries the shared
 * ObjectRef. invoke returns at once without waiting for the thread.
 */
package app.home.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.UiActionRunnable;

public final class StartThreadAction extends Lambda implements Function0 {
    public final kotlin.jvm.internal.Ref.ObjectRef runnable;

    public StartThreadAction(kotlin.jvm.internal.Ref.ObjectRef ref) {
        super(0);
        this.runnable = ref;
    }

    @Override
    public Object invoke() {
        new Thread(new UiActionRunnable(6, this)).start();
        return Unit.INSTANCE;
    }
}
