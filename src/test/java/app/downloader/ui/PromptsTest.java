/*
 * Robolectric tests of the rate prompt and the new-app prompt that DownloaderDelegate shows over
 * MainActivity, plus static helpers that BrowserTest also imports. Each test builds a fresh
 * MainActivity and waits for the prompt it expects. It then drains the intents queued during
 * startup, so later nextStarted calls see only intents caused by the test's own clicks. Dialog
 * state is read through ShadowDialog, and the main looper is idled after clicks whose effects are
 * posted.
 */
package app.downloader.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import acr.browser.lightning.MainActivity;
import app.config.AppConfig;
import app.config.AppConfigTest;
import app.config.AppEnvironment;
import testutil.AppTest;
import testutil.Wait;
import video.downloader.app.R;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest extends AppTest {
    public static Dialog shown() {
        // ShadowDialog keeps the latest dialog even after it is dismissed, hence the isShowing
        // check.
        Dialog d = ShadowDialog.getLatestDialog();
        // Null covers both no dialog at all and a dismissed one, so assertNull(shown()) proves
        // that a click closed the prompt.
        return d != null && d.isShowing() ? d : null;
    }

    public static Intent nextStarted() {
        // Each call removes one intent from the shadow application's queue, so looping until null
        // empties it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** An app labelled label that handles intent. */
    public static void installApp(Intent intent, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        // Package and class name are the same, built from the lowercased label: "Store" gives
        // com.example.store, while the label itself is what the asserted titles such as "OPEN
        // Store ?" carry.
        info.activityInfo.packageName = info.activityInfo.name = "com.example." + label.toLowerCase();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Taps row index of a list dialog. */
    public static void pick(Dialog d, int index) {
        // Accepts both the AndroidX and the framework AlertDialog, because the dialogs picked from
        // in these tests come in both kinds.
        ListView list = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        // The row view comes from the adapter and not from laid-out children, and the index serves
        // as both position and id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        // Runs whatever the click posted, so callers can assert its effects right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Dialog d, int id) {
        // Throws if the id is missing or does not name a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void ratePromptAutoShowsAndItsButtons() {
        // A fresh process: not started, the once-per-process check not used yet.
        DownloaderDelegate.isStarted = false;
        // Clearing it lets the activity's startup run the auto-show check again.
        DownloaderDelegate.autoShowChecked = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppConfig cfg = AppEnvironment.getConfig();
        // Waits up to 5000 ms for the rate layout, recognised by its five-star button.
        Wait.until(() -> shown() != null && shown().findViewById(R.id.btn_five_star) != null, 5000);
        while (nextStarted() != null) ; // the permission request of the start
        // The startup auto show counted exactly once.
        assertEquals(1, cfg.getMRateAutoShowTimes());
        shown().findViewById(R.id.btn_five_star).performClick();
        // Five stars opens the store page for this app's own package, marks the app rated and
        // closes the dialog.
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getDataString());
        assertTrue(cfg.getMRated());
        assertNull(shown());

        // Each pair holds a button id and 1 if that button must mark the app rated, else 0:
        // feedback marks it, later and close do not.
        int[][] buttons = {{R.id.btn_feed, 1}, {R.id.btn_later, 0}, {R.id.btn_close, 0}};
        for (int[] button : buttons) {
            // Rated is reset before each round so the assertion reflects only this round's click.
            cfg.setMRated(false);
            DownloaderDelegate.INSTANCE.showRateDialog();
            shown().findViewById(button[0]).performClick();
            assertNull(shown());
            assertEquals(button[1] == 1, cfg.getMRated());
        }
        // None of the three buttons started an activity.
        assertNull(nextStarted());

        // Auto show: at most 10 times, and never once rated.
        Dialog last = ShadowDialog.getLatestDialog();
        // At the limit of 10 shows the check shows nothing; next, count 0 but rated also shows
        // nothing. The flag is reset before each call so the check is not skipped, and the latest
        // dialog staying the same object proves that neither call showed one.
        cfg.setMRateAutoShowTimes(10);
        DownloaderDelegate.autoShowChecked = false;
        DownloaderDelegate.INSTANCE.checkAutoShowRate();
        cfg.setMRateAutoShowTimes(0);
        cfg.setMRated(true);
        DownloaderDelegate.autoShowChecked = false;
        DownloaderDelegate.INSTANCE.checkAutoShowRate();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void newAppPromptConfirmsBeforeOpeningTheApp() throws Exception {
        String url = "https://apps.example/new";
        // A gap of 0 seconds lets the prompt appear at startup.
        JSONObject appNew = new JSONObject().put("gap_second", 0).put("title", "New").put("message", "Try it")
                .put("button", "Get").put("url", url);
        AppConfigTest.store(new JSONObject().put("api", "1").put("app_new", appNew), "false", 0);
        // Rated keeps the rate prompt from auto-showing, so the dialog waited for is the new-app
        // one.
        AppEnvironment.preferences().edit().putBoolean("rated", true).commit();
        // Without an app resolving the url there would be no confirm to name.
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Store");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> shown() != null && shown().findViewById(android.R.id.message) != null, 5000);
        while (nextStarted() != null) ;
        assertEquals("Try it", text(shown(), android.R.id.message));
        ((AlertDialog) shown()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The confirm is shown through posted work, so the looper runs before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OPEN Store ?", text(shown(), androidx.appcompat.R.id.alertTitle));
        // Row 0 of the confirm is the answer that opens the app.
        pick(shown(), 0);
        Intent started = nextStarted();
        assertEquals(url, started.getDataString());
        // The started intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Within the configured gap the prompt stays away.
        AppConfigTest.store(new JSONObject().put("api", "1").put("app_new", appNew.put("gap_second", 60)), "false", 0);
        Dialog last = ShadowDialog.getLatestDialog();
        DownloaderDelegate.INSTANCE.showNewAppPrompt();
        // The same latest dialog shows that showNewAppPrompt added none.
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
