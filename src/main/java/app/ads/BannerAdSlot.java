/*
 * Banner kind of ad slot, one kept per AdPlacement. A null key is already rejected by the AdSlot
 * constructor, which runs first. loadAd only checks that activity and callback are non-null.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdSlot extends AdSlot {
    public BannerAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            Intrinsics.checkNotNullParameter(postKey, "postKey");
            throw null;
        }
    }

    public final void release() {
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
