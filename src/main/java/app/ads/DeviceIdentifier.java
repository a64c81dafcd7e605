package app.ads;

import android.content.Context;
import android.os.Build;

import app.ads2.Analytics;
import app.ads2.util.hash.HashUtil;
import app.res.RemoteConfig;
import app.config.AppEnvironment;

import unnamed.LogMessageFunction;

import java.util.UUID;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Works out a hashed device id and decides whether the ad SDK counts as ready. An instance of this
 * class serves as AdSlot.Companion.
 */
public final class DeviceIdentifier {
    public DeviceIdentifier(DefaultConstructorMarker marker) {
    }

    /**
     * Returns HashUtil.hash of either the id in deviceIdRef or, when that one is blank or
     * null, an id built from build properties. A null context never gets past the check below.
     */
    public final String getDeviceId(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            throw null;
        }
        Ref.ObjectRef<String> deviceIdRef = new Ref.ObjectRef<>();
        deviceIdRef.element = "";
        try {
            Analytics.tracker.logDebug(new LogMessageFunction(13, deviceIdRef));
            deviceIdRef.element = "";
            Analytics.tracker.logDebug(new LogMessageFunction(14, deviceIdRef));
        } catch (Exception e) {
            Analytics.tracker.logInfo(new LogMessageFunction(15, e));
        }
        Analytics.tracker.logDebug(new LogMessageFunction(16, deviceIdRef));
        String deviceId = (String) deviceIdRef.element;
        // Fallback id: "35" followed by 12 digits, each the length of a Build field mod 10. For
        // example, a BOARD of length 7 gives "7". The result is always 14 characters.
        if (deviceId == null || StringsKt.isBlank(deviceId)) {
            // Fall back to an ID derived from the build properties
            String szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
            String serial = "serial";
            try {
                // Build.SERIAL is read by reflection; any failure keeps the literal "serial".
                serial = Build.class.getField("SERIAL").get(null).toString();
            } catch (Exception e2) {
                // keep the default serial
            }
            // Both int hashes are widened to long with sign extension. A negative hash fills the
            // top 32 bits with ones.
            String string = new UUID((long) szDevIDShort.hashCode(), serial != null ? serial.hashCode() : 0).toString();
            Intrinsics.checkNotNullExpressionValue(string, "UUID(m_szDevIDShort.hash\u2026de().toLong()).toString()");
            String stringHash = HashUtil.hash(string);
            Analytics.tracker.logDebug(new LogMessageFunction(18, stringHash));
            return stringHash;
        }
        String stringHash2 = HashUtil.hash((String) deviceIdRef.element);
        Analytics.tracker.logDebug(new LogMessageFunction(17, stringHash2));
        return stringHash2;
    }

    /**
     * Ready is set to true only when the configured ad app id is not blank. Every other case stores
     * false.
     */
    public final void initAdSdk() {
        String id = AppEnvironment.getInstance().getAdAppId();
        if (!StringsKt.isBlank(id)) {
            AdSlot.logPosKey(id);
            RemoteConfig.setAdSdkReady(true);
            return;
        }
        RemoteConfig.setAdSdkReady(false);
    }
}
