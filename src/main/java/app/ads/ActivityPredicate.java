/*
 * Supplies a one-argument predicate over Activity that answers true for every input, null
 * included; its shared instance is the default activity filter.
 */
package app.ads;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityPredicate extends Lambda<Boolean> implements Function1<Activity, Boolean> {
    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    public ActivityPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Activity it) {
        return true;
    }
}
