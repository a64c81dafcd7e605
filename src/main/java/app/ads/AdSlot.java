/*
 * Base for every ad slot here, keyed by a position string whose ad unit id comes from the app's
 * JSON config. Construction reads a lazily built key value at once to name the slot's logger, then
 * starts cachedAdId empty. showAd and tryToPreload share one path: skip when ads are blocked or
 * the id is empty, otherwise hand the subclass's loadAd a fresh AdCallback.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads2.Tracker;
import app.res.RemoteConfig;
import app.config.AppEnvironment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

import unnamed.DebugMessage;
import unnamed.LogMessageFunction;

public abstract class AdSlot {
    public static final KProperty[] propertyRefs;
    public static final DeviceIdentifier Companion;
    public final String posKey;
    public final Lazy posIdLazy$delegate;
    public Tracker adLogger;
    public String cachedAdId;

    static {
        KProperty[] refs = new KProperty[1];
        PropertyReference1Impl ref = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdSlot.class), "mPosKeyPaddinged", "getMPosKeyPaddinged()Ljava/lang/String;");
        Reflection.property1(ref);
        refs[0] = ref;
        propertyRefs = refs;
        Companion = new DeviceIdentifier(null);
    }

    public AdSlot(String mPosKey) {
        if (mPosKey != null) {
            this.posKey = mPosKey;
            // The lazy value is read two lines down, so its function runs inside this constructor
            // while adLogger and cachedAdId are still unset and subclass fields are not yet
            // initialized.
            this.posIdLazy$delegate = LazyKt.lazy(new LogMessageFunction(19, this));
            StringBuilder sb = new StringBuilder();
            sb.append("ad_process|");
            KProperty property = propertyRefs[0];
            sb.append((String) this.posIdLazy$delegate.getValue());
            this.adLogger = new Tracker(sb.toString());
            // The empty start value counts as blank, so the first getAdId call performs the
            // lookup.
            this.cachedAdId = "";
            return;
        }
        Intrinsics.checkNotNullParameter(mPosKey, "mPosKey");
        throw null;
    }

    /**
     * The implementations shown reject a null activity or callback; container may be null, since
     * tryToPreload and AdManager.onEvent pass null.
     */
    public abstract void loadAd(Activity activity, ViewGroup container, AdCallback adCallback);

    public final void showAd(Activity activity, ViewGroup container) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (RemoteConfig.isAdBlocked()) {
            this.adLogger.logInfo(DebugMessage.runAfterInitVipTrueAgain);
        } else if ((getAdId().length() == 0 ? 1 : 0) != 0) {
            this.adLogger.logInfo(DebugMessage.runAfterInitEmptyIdAgain);
        } else {
            loadAd(activity, container, new AdCallback());
        }
    }

    /** Loads this slot's ad ahead of use for the current activity, under the same checks. */
    public final void tryToPreload() {
        Activity activity = AdManager.activityProvider.invoke();
        if (activity != null) {
            showAd(activity, null);
        }
    }

    public final AdSlot asSlot() {
        return this;
    }

    public static final void logPosKey(String str) {
    }

    /**
     * Only an id that is not blank is cached. A blank or missing id is looked up again, and logged
     * again, on every call.
     */
    public final String getAdId() {
        if (!StringsKt.isBlank(this.cachedAdId)) {
            return this.cachedAdId;
        }
        // A null config object ends the call by throwing before any lookup.
        JSONObject jSONObject = AppEnvironment.getAdUnitIds();
        String str = this.posKey;
        if (jSONObject == null) {
            Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
            throw null;
        }
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "key");
            throw null;
        }
        JSONObject jSONObject2 = null;
        try {
            // getJSONObject throws when the key is absent or not an object, and the catch leaves
            // an empty entry; for key k, config {"k":{"id":"A"}} yields "A", while {} yields ""
            // and a failure log.
            jSONObject2 = jSONObject.getJSONObject(str);
        } catch (Exception e2) {
            // missing entry, use an empty one
        }
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        String id = null;
        try {
            id = jSONObject2.getString("id");
        } catch (Exception e3) {
            // missing id, treated as empty
        }
        String id2 = id != null ? id : "";
        // Only this branch logs, and the message carries the entry that lacked a usable id.
        if ((!StringsKt.isBlank(id2) ? 0 : 1) != 0) {
            this.adLogger.logInfo(new AdUnitIdFailure(jSONObject2, this));
        } else {
            this.cachedAdId = id2;
        }
        // After a failed lookup this returns "", since cachedAdId only ever holds "" or a
        // non-blank id.
        return this.cachedAdId;
    }
}
