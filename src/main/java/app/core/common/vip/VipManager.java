package app.core.common.vip;

/**
 * Whether the user has paid to remove ads. Nothing in the app sells that (the store is not part of
 * this build), so the answer is always unpaid.
 */
public final class VipManager {
    private VipManager() {
    }

    public static boolean isVipMode() {
        return false;
    }
}
