/*
 * Groups the slots for one position key, each keyed as pos plus a suffix, so "ad_click" gives
 * "ad_click_banner_good"; only the banner slot is stored, for release on pause.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlacement {
    public String pos;
    public BannerAdSlot bannerSlot;

    public AdPlacement(String pos) {
        if (pos != null) {
            this.pos = pos;
            // the native bar slots are created but not kept
            new NativeBarAdSlot(this.pos + "_natbar_good");
            this.bannerSlot = new BannerAdSlot(this.pos + "_banner_good");
            new NativeBarAdSlot(this.pos + "_natbar_base");
            return;
        }
        Intrinsics.checkNotNullParameter(pos, "pos");
        throw null;
    }
}
