/*
 * Gives typed get and set access to the static view factory kept in DialogHelper. ShowDialogAction
 * calls that factory with the activity and false to get an optional custom view for its dialog.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactoryHolder {
    public DialogFactoryHolder(DefaultConstructorMarker marker) {
    }

    public final Function2<Activity, Boolean, ViewGroup> getFactory() {
        return (Function2<Activity, Boolean, ViewGroup>) DialogHelper.factory;
    }

    /**
     * Null is refused, so this setter never stores a null factory.
     */
    public final void setFactory(Function2<? super Activity, ? super Boolean, ? extends ViewGroup> factory) {
        if (factory != null) {
            DialogHelper.factory = factory;
        } else {
            Intrinsics.checkNotNullParameter(factory, "<set-?>");
            throw null;
        }
    }
}
