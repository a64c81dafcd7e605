package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * A pending start of another app's activity: who starts it, the intent, and in data.a the pair
 * (app label, app icon) shown in the confirm dialog.
 */
public final class LaunchRequest {
    public final Activity activity;
    public final Context context;
    public final Intent intent;
    public final Ref.ObjectRef<Pair<String, android.graphics.drawable.Drawable>> data = new Ref.ObjectRef<>();

    public LaunchRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.context = activity;
        this.intent = intent;
    }
}
