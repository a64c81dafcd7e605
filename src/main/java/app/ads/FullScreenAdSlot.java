/*
 * Full-screen kind of ad slot; AdManager keeps one, loaded from onEvent and shown from showCpAd. A
 * null key is rejected first by the AdSlot constructor.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdSlot extends AdSlot {
    public FullScreenAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            Intrinsics.checkNotNullParameter(postKey, "postKey");
            throw null;
        }
    }

    @Override
    public void loadAd(Activity activity, ViewGroup container, AdCallback adCallback) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (adCallback == null) {
            Intrinsics.checkNotNullParameter(adCallback, "adCallback");
            throw null;
        }
    }
}
