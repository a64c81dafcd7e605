package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Native slot; open for the bar and grid subclasses.
 */
public class NativeAdSlot extends AdSlot {
    public NativeAdSlot(String postKey) {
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
