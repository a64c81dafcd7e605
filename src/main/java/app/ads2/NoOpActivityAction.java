/*
 * A two-argument function that takes an activity and a boolean, ignores both and returns null. Its
 * shape matches the DialogHelper view factory, where a null result means ShowDialogAction adds no
 * custom view.
 */
package app.ads2;

import android.app.Activity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpActivityAction extends Lambda implements Function2
{
    public static final NoOpActivityAction INSTANCE = new NoOpActivityAction();

    public NoOpActivityAction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Activity activity = (Activity) obj;
        ((Boolean) obj2).booleanValue();
        return null;
    }
}
