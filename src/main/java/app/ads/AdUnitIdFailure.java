package app.ads;

import org.json.JSONObject;

/**
 * Log message that builds its text only when invoke is called.
 */
public final class AdUnitIdFailure extends m2.v.c.j<Object> implements m2.v.b.a<Object> {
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
