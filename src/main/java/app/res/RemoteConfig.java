package app.res;

import app.config.AppEnvironment;
import app.core.common.vip.VipManager;

import org.json.JSONObject;

/**
 * Typed reads of the settings JSON of AppConfig (ad gaps, click limits, switches, guide url,
 * service list), the ad block and ad SDK state. A missing or unreadable key gives the default.
 */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final RemoteConfig instance = INSTANCE;

    private static volatile boolean adSdkReady;

    private RemoteConfig() {
    }

    private static JSONObject json() {
        try {
            return AppEnvironment.getConfig().getConfig();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static int getInt(String key, int defaultValue) {
        return json().optInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        JSONObject json = json();
        return json.has(key) ? json.optString(key, defaultValue) : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return json().optBoolean(key, defaultValue);
    }

    /** "key=value" of a boolean switch, for the log. */
    public final String switchEntry(String key, boolean defaultValue) {
        return key + "=" + getBoolean(key, defaultValue);
    }

    /** Bit 2 of mask means defaultValue was omitted and becomes false. */
    public static String switchEntry$default(RemoteConfig config, String key, boolean defaultValue, int mask) {
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return config.switchEntry(key, defaultValue);
    }

    /** Key of the switch that hides pop-up ads. */
    public static String hidePopAdKey(RemoteConfig config) {
        return "hide_pop_ad";
    }

    /** Key of the switch that hides ads in web pages. */
    public static String hideWebAdKey(RemoteConfig config) {
        return "hide_web_ad";
    }

    /** Key of the switch that hides ads in dialogs. */
    public final String hideDialogAdKey() {
        return "hide_dialog_ad";
    }

    public static RemoteConfig settings() {
        return INSTANCE;
    }

    public final RemoteConfig getConfig() {
        return INSTANCE;
    }

    /** The settings JSON itself; its "service" array lists the services as {name, url}. */
    public final JSONObject serviceJson() {
        return json();
    }

    /** The switches of the settings JSON: a key that is present is switched on. */
    public final JSONObject getSwitches() {
        return json();
    }

    /** The media type that may be converted to audio. */
    public final String convertibleType() {
        return getString("convertible_type", "video");
    }

    public final String getMusicDir() {
        return AppEnvironment.getConfig().getMMusicDownloadDir();
    }

    public static boolean isGuideEnabled() {
        return getBoolean("show_guide", false);
    }

    public static boolean isMinimalMode() {
        return getBoolean("minimal_mode", false);
    }

    /** Ads are blocked only for a paying user. */
    public static boolean isAdBlocked() {
        return VipManager.isVipMode();
    }

    public static void setAdSdkReady(boolean ready) {
        adSdkReady = ready;
    }

    public static boolean isAdSdkReady() {
        return adSdkReady;
    }
}
