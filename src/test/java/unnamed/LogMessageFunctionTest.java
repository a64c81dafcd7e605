/*
 * Checks that the browser's WebView user agent is chosen on a first start, saved under the
 * "userAgent" preference, and reused on the next start. Each start builds a new MainActivity and
 * reads the agent from its web_view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import acr.browser.lightning.MainActivity;
import app.config.AppEnvironment;
import testutil.AppTest;
import video.downloader.app.R;

@RunWith(RobolectricTestRunner.class)
public class LogMessageFunctionTest extends AppTest {
    private static String userAgentOfNewStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((WebView) activity.findViewById(R.id.web_view)).getSettings().getUserAgentString();
    }

    @Test
    public void browserUserAgentIsPickedOnceAndKept() {
        // commit() writes synchronously, so the first start finds no stored agent and must choose
        // one.
        AppEnvironment.preferences().edit().remove("userAgent").commit();
        String first = userAgentOfNewStart();
        // The agent itself is the failure message, so a mismatch shows what was chosen.
        assertTrue(first, first.startsWith("Mozilla/5.0 (Linux; Android 8.0.0"));
        assertEquals(first, AppEnvironment.preferences().getString("userAgent", ""));
        // A second start must read the stored value back rather than choose again.
        assertEquals(first, userAgentOfNewStart());
    }
}
