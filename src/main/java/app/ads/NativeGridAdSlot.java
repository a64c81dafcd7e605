/*
 * Native slot with a count field starting at zero; AdManager builds one for key ad_usual_natgrid.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeGridAdSlot extends NativeAdSlot {
    public int count;

    public NativeGridAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            Intrinsics.checkNotNullParameter(postKey, "postKey");
            throw null;
        }
    }
}
