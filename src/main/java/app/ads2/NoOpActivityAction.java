package app.ads2;

import android.app.Activity;

/**
 * Two-argument action that always returns null; a null or non-Boolean second argument still
 * throws.
 */
public final class NoOpActivityAction extends m2.v.c.j implements m2.v.b.c
{
    public static final NoOpActivityAction INSTANCE = new NoOpActivityAction();

    public NoOpActivityAction() {
        super(2);
    }

    @Override
    public Object a(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        ((Boolean) obj2).booleanValue();
        return null;
    }
}
