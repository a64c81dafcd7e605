/*
 * Exercises ad gating on a launched MainActivity under Robolectric, checking results through the
 * "Analytics" log tag and the Analytics events list. One test stores a config and walks
 * full-screen ad loading through two gates in order: an event count first, then a minimum time
 * gap. The other feeds click histories into the config and checks the click fairness cap,
 * including the case where the config's timestamp lies far from now.
 */
package app.ads;

import static org.junit.Assert.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import acr.browser.lightning.MainActivity;
import app.ads2.AdClickRecorder;
import app.ads2.Analytics;
import app.config.AppConfig;
import app.config.AppConfigTest;
import app.config.AppEnvironment;
import kotlin.jvm.functions.Function0;
import testutil.AppTest;
import testutil.Wait;
import unnamed.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest extends AppTest {
    /**
     * True when any "Analytics" log line so far contains text; ShadowLog is cleared first wherever
     * only later lines should count.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void eventGapThenIntervalGateLoadFullScreenSlot() throws Exception {
        // The unit id of the full-screen slot, which is expected to end up in usualCpFullSlot once
        // it loads.
        JSONObject ids = new JSONObject().put("ad_usual_cpfull", new JSONObject().put("id", "unit-cp"));
        AppConfigTest.store(new JSONObject().put("api", "1").put("cp_event_gap", 3).put("cp_gap", 1)
                .put("ad_unit_ids", ids), "false", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("black: is in singleBrowser")); // the banner beside the page
        // As after a full-screen ad: the gap restarts and the count is reset.
        new PermissionCallback(1, (Function0<Object>) () -> null).invoke(true);
        // Drops earlier lines so the checks below see only what the following events log.
        ShadowLog.clear();
        // An event count of 2 stays below cp_event_gap 3, so it is ignored and the count appears
        // in the log.
        AdManager.INSTANCE.onEvent(2);
        assertTrue(logged("showGapCp ignore time= 2"));
        // The next event reaches the count, but too little time has passed since the reset, so the
        // interval gate fails and no load starts.
        AdManager.INSTANCE.onEvent(1);
        assertTrue(logged("showAfterCP fail"));
        assertFalse(logged("ad Base Start Load"));
        // Polls until showGapCp's gap reaches 1000, the interval this test expects from cp_gap 1.
        Wait.until(() -> AdManager.showGapCp.currentGap() >= 1000, 3000);
        // Now the event passes both gates and the slot loads with the configured unit id.
        AdManager.INSTANCE.onEvent(1);
        assertTrue(logged("ad Base Start Load"));
        assertEquals("unit-cp", AdManager.usualCpFullSlot.getAdId());
    }

    /**
     * One JSON entry per argument, with click_time in milliseconds h hours before now; for
     * example, clicks(1) gives a time 3,600,000 ms ago.
     */
    private static String clicks(long... hoursAgo) throws Exception {
        JSONArray all = new JSONArray();
        for (long h : hoursAgo) {
            all.put(new JSONObject().put("click_time", System.currentTimeMillis() - h * 3600_000L));
        }
        return all.toString();
    }

    @Test
    public void adClickFairnessCap() throws Exception {
        // Seconds, the same unit that AppConfigTest.store uses for the timestamp.
        long now = System.currentTimeMillis() / 1000;
        JSONObject settings = new JSONObject().put("api", "1").put("tag", "other").put("click_watch", 1)
                .put("click_max", 2).put("click_gap", 24).put("click_time_dif", 48);
        AppConfigTest.store(settings, "false", now);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppConfig cfg = AppEnvironment.getConfig();
        // The clicks 1 and 2 hours ago fall inside the 24-hour click_gap and the 30-hour one does
        // not, so 2 of max 2 is still fair and VIP mode stays off.
        cfg.setMAdClickRecorder(clicks(1, 2, 30));
        assertFalse(cfg.isVipMode());
        assertTrue(Analytics.events.contains("AdClickRecorder_ad_click_fair=true now=2 max=2"));
        // Three clicks within 24 hours exceed click_max 2, so no further click is recorded and VIP
        // mode turns on.
        cfg.setMAdClickRecorder(clicks(1, 2, 3));
        assertFalse(AdClickRecorder.INSTANCE.shouldRecordClick());
        assertTrue(cfg.isVipMode());
        // A config timestamp too far from now is unfair whatever the clicks.
        AppConfigTest.store(settings, "false", now - 100 * 3600);
        // 100 hours exceeds click_time_dif 48, so even an empty history is not recorded.
        cfg.setMAdClickRecorder(clicks());
        assertFalse(AdClickRecorder.INSTANCE.shouldRecordClick());
    }
}
