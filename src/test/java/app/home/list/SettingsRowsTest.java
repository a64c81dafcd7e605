/*
 * A Robolectric test of the settings rows of the home list. It stores a config with a guide URL
 * and one service, starts the home screen, waits for the services row and taps the feedback,
 * share, guide, services and hidden rows through tapRow. Each tap is checked by the intent it
 * starts, the URL the browser loads, an analytics event or the pin lock state. The test also
 * checks that every tapped row sets its flag in the preferences. A home screen destroyed before
 * the lock is set must keep its onReady untouched. Removing the service from the config and
 * refreshing then drops the services row.
 */
package app.home.list;

import static app.downloader.ui.PromptsTest.nextStarted;
import static app.downloader.ui.PromptsTest.pick;
import static app.downloader.ui.PromptsTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import acr.browser.lightning.MainActivity;
import app.ads.AdManager;
import app.ads2.Analytics;
import app.config.AppConfigTest;
import app.config.AppEnvironment;
import app.lock.PinLock;
import testutil.AppTest;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest extends AppTest {
    /** Lays the home list out at the row of item and taps it. */
    private static void tapRow(HomeFragment home, Object item) {
        RecyclerView list = home.getRecyclerView();
        int position = home.items.indexOf(item);
        list.scrollToPosition(position);
        int size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 1920, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowsDoTheirJobsAndAreMarkedClicked() throws Exception {
        File movie = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        movie.getParentFile().mkdirs();
        movie.createNewFile();
        // The config turns the guide on with its URL and lists a single service, "Svc", whose URL
        // the services row should load.
        JSONObject settings = new JSONObject().put("api", "1").put("show_guide", true).put("guide_url", "https://guide.example/")
                .put("service", new JSONArray().put(new JSONObject().put("name", "Svc").put("url", "https://svc.example/")));
        AppConfigTest.store(settings, "false", 0);
        SharedPreferences prefs = AppEnvironment.preferences();
        prefs.edit().putBoolean("rated", true).commit();
        // A home screen that was closed no longer follows the lock.
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment closedHome = closed.get().findFragment(HomeFragment.class);
        closed.destroy();
        // onReady is kept before the pin is set, so its identity can be compared at the end.
        Object closedLoad = closedHome.onReady;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        // The services row appears only once the stored config is read, hence the wait of up to 8
        // s.
        Wait.until(() -> home.items.contains(home.serviceSetting), 8000);
        assertTrue(home.items.contains(AdManager.INSTANCE.getNatBigSlot()));

        tapRow(home, home.feedbackSetting);
        // Feedback starts a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        tapRow(home, home.shareSetting);
        // Share first shows a choice; picking entry 0 starts a chooser whose wrapped intent
        // carries a store link that ends in this package's id.
        pick(shown(), 0);
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/details?id=" + activity.getPackageName()));
        // The share view logs an event ending in "_view_share=show".
        assertTrue(Analytics.events.stream().anyMatch(e -> e.endsWith("_view_share=show")));
        tapRow(home, home.videoGuideSetting);
        assertEquals("https://guide.example/", MainActivity.getCurrentUrl(activity));
        tapRow(home, home.serviceSetting);
        // The services dialog lists "Svc" first, and picking it loads its URL.
        pick(shown(), 0);
        assertEquals("https://svc.example/", MainActivity.getCurrentUrl(activity));
        // Each of the three tapped rows must have stored true under its key.
        for (String key : new String[]{"cfg_feed", "cfg_share", "cfg_service"}) {
            assertTrue(key, prefs.getBoolean(key, false));
        }

        // The hidden row asks for a PIN; entering 1234 and confirming enables the lock and marks
        // the row configured.
        tapRow(home, home.hiddenSetting);
        AlertDialog pin = (AlertDialog) shown();
        ((EditText) ((FrameLayout) pin.findViewById(android.R.id.custom)).getChildAt(0)).setText("1234");
        pin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PinLock.INSTANCE.isEnabled(activity));
        assertTrue(home.hiddenSetting.getConfigure());
        assertSame(closedLoad, closedHome.onReady); // no reload was queued on it

        // Without the config's switch there is no services row.
        settings.remove("service");
        // The config is stored again without "service" and the list refreshed; the wait ends when
        // feedback is back and services is gone.
        AppConfigTest.store(settings, "false", 0);
        home.refreshItems();
        Wait.until(() -> home.items.contains(home.feedbackSetting) && !home.items.contains(home.serviceSetting), 8000);
    }
}
