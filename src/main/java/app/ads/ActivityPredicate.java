package app.ads;

import android.app.Activity;

/**
 * Default filter for AdManager. It returns true for every activity.
 */
public final class ActivityPredicate extends m2.v.c.j<Boolean> implements m2.v.b.b<Activity, Boolean> {
    public static final ActivityPredicate INSTANCE = new ActivityPredicate();

    public ActivityPredicate() {
        super(1);
    }

    @Override
    public final Boolean a(Activity it) {
        return true;
    }
}
