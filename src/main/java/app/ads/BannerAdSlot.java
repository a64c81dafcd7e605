package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Banner slot; AdPlacement keeps one and AdManager.onPause releases it.
 */
public final class BannerAdSlot extends AdSlot {
    public BannerAdSlot(String postKey) {
        super(postKey);
        // The AdSlot constructor rejects a null key before this check runs.
        if (postKey == null) {
            h2.q.a.a("postKey");
            throw null;
        }
    }

    public final void release() {
    }

    @Override
    public void loadAd(Activity activity, ViewGroup container, AdCallback adCallback) {
        if (activity == null) {
            h2.q.a.a("activity");
            throw null;
        } else if (adCallback == null) {
            h2.q.a.a("adCallback");
            throw null;
        }
    }
}
