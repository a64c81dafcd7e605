package app.core.common.vip;

/**
 * Whether the user has paid to remove ads. Nothing in the app sells that, so the answer is unpaid
 * (false) unless setVipMode changes it.
 */
public final class VipManager {
    private static volatile boolean vipMode = false;

    private VipManager() {
    }

    public static boolean isVipMode() {
        return vipMode;
    }

    public static void setVipMode(boolean value) {
        vipMode = value;
    }
}
