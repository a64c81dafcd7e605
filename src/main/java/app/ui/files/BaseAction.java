/*
 * Abstract zero-argument Kotlin function returning Unit that carries an ItemClickHandler in its
 * public router field.
 */
package app.ui.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseAction extends Lambda<Unit> implements Function0<Unit> {
    public ItemClickHandler router;

    protected BaseAction() {
        super(0);
    }
}
