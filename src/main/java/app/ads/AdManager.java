/*
 * Coordinates app ads from shared static state: a supplier of the current activity, an activity
 * filter, three placements plus a full-screen and a native slot, an event counter and a timing
 * gate. The lifecycle hooks point the supplier at the latest created or resumed activity and
 * release the placements' banner slots on pause. chooseAdSlot picks a placement for a container.
 * onEvent adds to the counter and, once it reaches cp_event_gap and the gate passes, loads the
 * full-screen slot for the current activity. showCpAd asks that same slot to show.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads2.IntervalGate;
import app.ads2.Tracker;
import app.res.RemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.DebugLogSupplier;
import unnamed.ActivitySupplier;
import unnamed.DebugMessage;
import unnamed.DefaultActivitySupplier;
import unnamed.LogMessageFunction;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    public static Tracker logger = new Tracker("ad_process|ad_holder|====================================");
    /**
     * Replaced by onCreate and onResume; every caller in this class checks its result for null
     * before use.
     */
    public static Function0<? extends Activity> activityProvider = DefaultActivitySupplier.INSTANCE;
    /**
     * Defaults to a filter that accepts every activity until setActivityFilter installs another.
     */
    public static Function1<? super Activity, Boolean> activityFilter = ActivityPredicate.INSTANCE;
    public static AdPlacement clickSlot = new AdPlacement("ad_click");
    public static AdPlacement usualSlot = new AdPlacement("ad_usual");
    public static AdPlacement blackSlot = new AdPlacement("ad_black");
    public static FullScreenAdSlot usualCpFullSlot = new FullScreenAdSlot("ad_usual_cpfull");
    public static NativeAdSlot usualNatBigSlot = new NativeAdSlot("ad_usual_natbig");
    public static int eventCount;
    public static IntervalGate showGapCp;

    static {
        new NativeGridAdSlot("ad_usual_natgrid");
        // Starting at 1 means that, with the default gap of 10, the ninth single-step onEvent call
        // is the first to reach the gap: 1 + 9 = 10.
        eventCount = 1;
        // cp_gap defaults to 180, giving 180 * 1000 = 180000; the factor is a long, so the product
        // is computed in long and large configured values do not overflow int.
        IntervalGate gate = new IntervalGate(() -> RemoteConfig.getInt("cp_gap", 180) * 1000L, "showGapCp");
        gate.readyAtStart = false;
        showGapCp = gate;
    }

    public final void chooseAdSlot(ViewGroup vg, boolean isClickAd) {
        // The note sits in a Ref holder so the log message object built below reads whatever note
        // the branches settled on.
        Ref.ObjectRef<String> note = new Ref.ObjectRef<>();
        AdPlacement adPlacement = null;
        note.element = "";
        if (vg == null) {
            note.element = "vg is empty";
        } else {
            // The filter is asked about the current activity, which may be null; with the default
            // filter this branch wins for every non-null container, so the click and usual
            // placements are reached only after setActivityFilter swaps the filter.
            if (activityFilter.invoke(activityProvider.invoke()).booleanValue()) {
                adPlacement = INSTANCE.getBlackSlot();
                note.element = "black: is in singleBrowser, show black";
            } else if (isClickAd) {
                adPlacement = INSTANCE.getClickSlot();
                note.element = "click: beside webView, show fb only";
            } else {
                adPlacement = INSTANCE.getUsualSlot();
                note.element = "normal";
            }
        }
        // Logged on every call, including the null-container case where no placement is chosen.
        logger.logDebug(new LogMessageFunction(20, note));
        // requireBar only rejects null, which this guard already rules out.
        if (adPlacement != null) {
            INSTANCE.requireBar(adPlacement);
        }
    }

    public static final IntervalGate access$getShowGapCp$p(AdManager adManager) {
        return showGapCp;
    }

    public final Function0<Activity> getActivityProvider() {
        // The cast only drops the wildcard; invoke still yields an Activity or null.
        return (Function0<Activity>) activityProvider;
    }

    public final AdPlacement getBlackSlot() {
        return blackSlot;
    }

    public final AdPlacement getClickSlot() {
        return clickSlot;
    }

    public final Tracker getLogger() {
        return logger;
    }

    public final NativeAdSlot getNatBigSlot() {
        return usualNatBigSlot;
    }

    public final AdPlacement getUsualSlot() {
        return usualSlot;
    }

    public final void logEvent(String event, Activity activity) {
        logger.logDebug(new DebugLogSupplier(10, event, activity));
    }

    public final void onCreate(Activity activity) {
        if (activity != null) {
            // Later ad calls ask this new supplier, built from this activity, instead of the
            // previous one.
            activityProvider = new ActivitySupplier(0, activity);
            logEvent("Create", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        throw null;
    }

    public final void onEvent(int count) {
        // eventCount is not reset when the gap is reached, so once there every later event goes on
        // to the gate check.
        eventCount += count;
        if (eventCount < RemoteConfig.getInt("cp_event_gap", 10)) {
            logger.logDebug(DebugMessage.showGapCpIgnoreTime);
        } else {
            logger.logDebug(DebugMessage.showGapCpTime);
            // A refused pass only logs and leaves the count unchanged, so the next event tries the
            // gate again.
            if (showGapCp.tryPass()) {
                Activity activity = activityProvider.invoke();
                // With no current activity nothing loads, even though the gate has already been
                // passed.
                if (activity != null) {
                    usualCpFullSlot.asSlot();
                    // These are the same two checks as AdSlot.showAd, logged with different
                    // messages, ahead of a direct loadAd.
                    if (RemoteConfig.isAdBlocked()) {
                        usualCpFullSlot.adLogger.logInfo(DebugMessage.runAfterInitVipTrue);
                    } else if ((usualCpFullSlot.getAdId().length() == 0 ? 1 : 0) != 0) {
                        usualCpFullSlot.adLogger.logInfo(DebugMessage.runAfterInitEmptyId);
                    } else {
                        usualCpFullSlot.adLogger.logDebug(DebugMessage.adBaseStartLoad);
                        usualCpFullSlot.loadAd(activity, null, new AdCallback());
                    }
                }
            } else {
                logger.logDebug(DebugMessage.showAfterCpFailGap);
            }
        }
    }

    /**
     * Bit 1 of mask marks count as left out, so it becomes 1.
     */
    public static void onEvent$default(AdManager adManager, int count, int mask) {
        if ((mask & 1) != 0) {
            count = 1;
        }
        adManager.onEvent(count);
    }

    public final void onPause(Activity activity) {
        if (activity != null) {
            blackSlot.bannerSlot.release();
            usualSlot.bannerSlot.release();
            clickSlot.bannerSlot.release();
            logEvent("Pause", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        throw null;
    }

    public final void onResume(Activity activity) {
        if (activity != null) {
            activityProvider = new ActivitySupplier(1, activity);
            logEvent("Resume", activity);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        throw null;
    }

    public final void refreshEventGap() {
        // Setting the count to the gap itself means the next onEvent with a non-negative count is
        // already at or past the threshold and goes straight to the gate.
        eventCount = RemoteConfig.getInt("cp_event_gap", 10);
    }

    public final void requireBar(AdPlacement adPlacement) {
        if (adPlacement != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(adPlacement, "bar");
        throw null;
    }

    public final void setActivityFilter(Function1<? super Activity, Boolean> filter) {
        if (filter != null) {
            activityFilter = filter;
        } else {
            Intrinsics.checkNotNullParameter(filter, "<set-?>");
            throw null;
        }
    }

    /**
     * Goes through showAd, so the blocked and empty-id checks apply; with no current activity
     * nothing happens.
     */
    public final void showCpAd(long delay) {
        Activity activity = activityProvider.invoke();
        if (activity != null) {
            usualCpFullSlot.asSlot();
            usualCpFullSlot.showAd(activity, null);
        }
    }

    /**
     * Bit 1 of mask marks delay as left out, so it becomes -1.
     */
    public static void showCpAd$default(AdManager adManager, long delay, int mask) {
        if ((mask & 1) != 0) {
            delay = -1;
        }
        adManager.showCpAd(delay);
    }

    /**
     * Adds without comparing against the gap; the next onEvent call does that comparison.
     */
    public final void addEventCount(int count) {
        eventCount += count;
        logger.logDebug(DebugMessage.addGapLog);
    }
}
