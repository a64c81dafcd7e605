/*
 * Checks that AppConfig and RemoteConfig follow the JSON stored under the default config key, fall
 * back to defaults when nothing usable is stored, and keep directory and flag settings in the
 * app's SharedPreferences. store() writes a config the way an update would and clears the cache,
 * so the next read parses it again. The first test steps through no config, a rate-tag config, a
 * blocked VIP-tag config and a config without "api".
 */
package app.config;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.os.Environment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import acr.browser.lightning.MainActivity;
import app.res.RemoteConfig;
import testutil.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest extends AppTest {
    /** Stores the config as a config update does and drops the cached one. */
    public static void store(JSONObject settings, String blocked, long timestamp) throws Exception {
        // The settings are nested as a string under "content", next to the timestamp in seconds.
        JSONObject outer = new JSONObject().put("content", settings.toString()).put("timestamp", timestamp);
        // putOpt leaves "blocked" out when it is null. commit writes synchronously, so the value
        // is stored before the cache is cleared.
        AppEnvironment.preferences().edit().putString(BaseConfig.defaultKey(), outer.putOpt("blocked", blocked).toString()).commit();
        AppEnvironment.getConfig().clearCache();
    }

    @Test
    public void configFollowsStoredJsonElseDefaults() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppConfig cfg = AppEnvironment.getConfig();
        // Clears anything cached during activity setup so the first checks see only what is
        // stored.
        cfg.clearCache();
        // Nothing stored and the bundled alert yields nothing: blocked, defaults, blank tag.
        assertEquals(10, RemoteConfig.getInt("cp_event_gap", 10));
        assertTrue(cfg.getBlocked());
        assertTrue(cfg.isVipMode() && cfg.hasRateTag());

        long now = System.currentTimeMillis() / 1000;
        // A timestamp of 7200 s ago gives getElapsedHours 2. A tag equal to getRName turns the
        // rate tag on and VIP mode off.
        store(new JSONObject().put("api", "1").put("tag", cfg.getRName()).put("cp_event_gap", 4), "false", now - 7200);
        assertEquals(4, RemoteConfig.getInt("cp_event_gap", 10));
        assertFalse(cfg.getBlocked());
        assertEquals(2, cfg.getElapsedHours());
        assertTrue(cfg.hasRateTag());
        assertFalse(cfg.isVipMode());

        // A tag equal to getVName turns VIP mode on and the rate tag off; "true" is read as
        // blocked.
        store(new JSONObject().put("api", "1").put("tag", cfg.getVName()), "true", now);
        assertTrue(cfg.isVipMode());
        assertTrue(cfg.getBlocked());
        assertFalse(cfg.hasRateTag());

        // Settings without "api" are not taken.
        store(new JSONObject().put("cp_event_gap", 4), null, now);
        // The default 10 comes back because the stored settings have no "api".
        assertEquals(10, RemoteConfig.getInt("cp_event_gap", 10));
    }

    @Test
    public void preferencesLiveInSharedPreferences() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppConfig cfg = AppEnvironment.getConfig();
        SharedPreferences prefs = AppEnvironment.preferences();
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        // With nothing set, the private directory is the public Downloads directory plus
        // "/.vdVideo".
        assertEquals(downloads + "/.vdVideo", cfg.getMPrivateDownloadDir());
        // The setter writes the music_dir key at once.
        cfg.setMMusicDownloadDir("/sdcard/tunes");
        assertEquals("/sdcard/tunes", prefs.getString("music_dir", ""));
        // Values written straight into the preferences are read back without clearCache, so these
        // getters are not cached.
        prefs.edit().putString("download_dir", "/sdcard/mine").putBoolean("rated", true).commit();
        assertEquals("/sdcard/mine", cfg.getMDownloadDir());
        assertTrue(cfg.getMRated());
    }
}
