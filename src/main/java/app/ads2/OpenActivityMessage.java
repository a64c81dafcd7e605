/*
 * Builds a log message describing an activity launch: the activity, the intent's target package
 * and the intent itself. Because it is a Function0, the string is built only when a logger invokes
 * it, not when the object is created.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenActivityMessage extends Lambda implements Function0 {
    public final Activity $activity;
    public final Intent $intent;

    public OpenActivityMessage(DialogHelper dialogHelper, Activity activity, Intent intent) {
        super(0);
        this.$activity = activity;
        this.$intent = intent;
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("intentUtils openActivity,");
        sb.append(this.$activity);
        sb.append(", ");
        sb.append(this.$intent.getPackage());
        sb.append(' ');
        sb.append(this.$intent);
        return sb.toString();
    }
}
