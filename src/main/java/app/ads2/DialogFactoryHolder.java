package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Reads and writes the single static DialogHelper.factory, so every holder shares the same
 * factory.
 */
public final class DialogFactoryHolder {
    public DialogFactoryHolder(m2.v.c.f marker) {
    }

    public final m2.v.b.c<Activity, Boolean, ViewGroup> getFactory() {
        return (m2.v.b.c<Activity, Boolean, ViewGroup>) DialogHelper.factory;
    }

    public final void setFactory(m2.v.b.c<? super Activity, ? super Boolean, ? extends ViewGroup> cVar) {
        // Null is rejected, so the last non-null factory stays in place.
        if (cVar != null) {
            DialogHelper.factory = cVar;
        } else {
            h2.q.a.a("<set-?>");
            throw null;
        }
    }
}
