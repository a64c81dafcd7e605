package app.ads2;

import android.app.Activity;
import android.content.Intent;

/**
 * Builds the log text only when invoked; a null package shows as "null", giving "intentUtils
 * openActivity,<activity>, null <intent>".
 */
public final class OpenActivityMessage extends m2.v.c.j implements m2.v.b.a {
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
