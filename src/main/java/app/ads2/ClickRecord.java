/*
 * Holds one stored ad click read from JSON and tells whether it falls inside the window set by
 * click_gap.
 */
package app.ads2;

import app.res.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ClickRecord {

    public long clickTime;

    public final boolean isWithinClickGap() {
        long now = System.currentTimeMillis();

        // Hours are truncated, so with click_gap 24 a click 23 h 59 min old counts and one 24 h
        // old does not.
        return Math.abs((now - this.clickTime) / 1000 / 60 / 60) < RemoteConfig.instance.getInt("click_gap", 24);
    }

    public ClickRecord(JSONObject jsonObject) {
        if (jsonObject == null) {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            throw null;
        }

        this.clickTime = jsonObject.optLong("click_time");
        jsonObject.optString("ad_type", "none");
    }
}
