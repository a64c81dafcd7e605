/*
 * Builds, only when invoked, the log text for a failed ad unit id lookup: "getAdUnitId fail "
 * followed by the config entry's JSON.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class AdUnitIdFailure extends Lambda<Object> implements Function0<Object> {
    public final JSONObject $json;

    public AdUnitIdFailure(JSONObject json, AdSlot slot) {
        super(0);
        this.$json = json;
    }

    @Override
    public final Object invoke() {
        return "getAdUnitId fail " + this.$json;
    }
}
