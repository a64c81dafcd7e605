package app.core.common.config.identity;

import app.ads.AdSlot;
import app.config.AppEnvironment;

/** The device id of AdSlot.Companion, worked out once and then kept. */
public final class IdHolder {
    private static String id;

    private IdHolder() {
    }

    public static synchronized String getId() {
        if (id == null && AppEnvironment.getContext() != null) {
            id = AdSlot.Companion.getDeviceId(AppEnvironment.getContext());
        }
        return id;
    }
}
