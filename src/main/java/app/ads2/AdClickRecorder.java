/*
 * Decides whether another ad click may be recorded, using remote settings and the click history
 * kept in AppConfig. shouldRecordClick checks three things in order: whether watching is turned
 * off, whether the elapsed hours exceed the allowed difference, and whether the recent clicks
 * counted through ClickRecord stay within a cap. The chosen outcome is sent once as an analytics
 * event and once as a log line, and then the boolean is returned.
 */
package app.ads2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppConfig;
import app.config.AppEnvironment;
import app.res.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.DebugLogSupplier;
import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

public final class AdClickRecorder {

    public static final AdClickRecorder INSTANCE = new AdClickRecorder();

    public static Tracker logger = new Tracker("AdClickRecorder");

    public final boolean shouldRecordClick() {
        try {
            Ref.BooleanRef allowed = new Ref.BooleanRef();
            allowed.element = false;
            Ref.ObjectRef reason = new Ref.ObjectRef();
            reason.element = "";
            boolean z = false;

            // A click_watch of zero or below, with 0 passed as the fallback, turns the cap off, so
            // the click is allowed with the reason "do not watch".
            if (RemoteConfig.instance.getInt("click_watch", 0) <= 0) {
                z = true;
            }
            if (z) {
                allowed.element = true;
                reason.element = "do not watch";
            } else if ((RemoteConfig.instance.getInt("click_time_dif", -1) >= 0 && Math.abs(AppEnvironment.getAppConfig().getElapsedHours()) > RemoteConfig.instance.getInt("click_time_dif", -1))) {
                // This branch runs only when click_time_dif is non-negative and the absolute
                // elapsed hours exceed it. For example, click_time_dif 48 with 50 elapsed hours
                // gives "time different 50" and a refusal.
                reason.element = new StringBuilder("time different ").append(AppEnvironment.getAppConfig().getElapsedHours()).toString();
                allowed.element = false;
            } else {
                ArrayList arrayList = new ArrayList();
                JSONArray jSONArray = new JSONArray();
                try {
                    AppConfig appConfig = AppEnvironment.getAppConfig();
                    // If the stored history is missing or malformed, jSONArray stays empty. No
                    // clicks are then counted, and the click is allowed whenever click_max is zero
                    // or more.
                    jSONArray = new JSONArray(appConfig.getMAdClickRecorder());
                    logger.logDebug(DebugMessage.getAllSucceed);
                } catch (Exception e) {
                    logger.logInfo(new LogMessageFunction(31, e));
                }
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // An element that is not a JSON object makes getJSONObject throw, and that
                    // exception leaves the method through the outer catch.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "all.getJSONObject(i)");
                    arrayList.add(new ClickRecord(jSONObject));
                }
                int i2 = 0;
                // Only clicks newer than click_gap hours count toward the cap.
                for (Object next : (Iterable) arrayList) {
                    if (((ClickRecord) next).isWithinClickGap()) {
                        i2++;
                    }
                }
                int i3 = RemoteConfig.instance.getInt("click_max", 10);
                StringBuilder sb = new StringBuilder();
                sb.append("now=");
                sb.append(i2);
                sb.append(" max=");
                sb.append(i3);
                reason.element = sb.toString();
                // The cap is inclusive. With click_max 10, ten recent clicks still give true,
                // while eleven give "now=11 max=10" and false.
                allowed.element = i2 <= i3;
            }
            // Tracker prefixes the key, so the event is sent as AdClickRecorder_ad_click_fair with
            // a value such as "false time different 50".
            logger.record("ad_click_fair", allowed.element + " " + ((String) reason.element));

            if (allowed.element) {
                logger.logDebug(new DebugLogSupplier(15, allowed, reason));
            } else {
                logger.logInfo(new DebugLogSupplier(16, allowed, reason));
            }
            return allowed.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
