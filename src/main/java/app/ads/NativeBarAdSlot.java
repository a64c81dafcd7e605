/*
 * Native slot for bar positions; AdPlacement builds two per position, with suffixes _natbar_good
 * and _natbar_base.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBarAdSlot extends NativeAdSlot {
    public NativeBarAdSlot(String postKey) {
        super(postKey);
        if (postKey == null) {
            Intrinsics.checkNotNullParameter(postKey, "postKey");
            throw null;
        }
    }
}
