/*
 * Base for zero-argument Unit lambdas that act on an ItemClickListener. The host field is mutable,
 * and subclasses or callers must set it.
 */
package app.home.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class HostBoundAction extends Lambda<Unit> implements Function0<Unit> {
    public ItemClickListener host;

    protected HostBoundAction() {
        super(0);
    }
}
