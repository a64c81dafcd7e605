package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Full-screen slot; AdManager drives it through onEvent and showCpAd.
 */
public final class FullScreenAdSlot extends AdSlot {
    public FullScreenAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            h2.q.a.a("postKey");
            throw null;
        }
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
