package app.downloader.ui.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.downloader.ui.PromptsTest.*;
import static video.downloader.app.parser.DownloaderDelegateNavigateSettingsAsyncTask.*;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.webkit.*;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import acr.browser.lightning.MainActivity;
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;
import app.config2.ImageItem;
import app.config2.TextItem;
import app.download.task.FileTaskMgr;
import app.downloader.base.model.HistoryEntity;
import app.downloader.ui.DownloaderDelegate;
import app.home.HomeLoader;
import app.home.list.ConfirmClearAllAction;
import app.home.list.HomeFragment;
import app.home.list.ItemClickListener;
import app.localfiles.TextItemBinder;
import browser.client.main.web.permission.PermissionCache;
import com.tinypretty.downloader.parser.ParserStatusView;
import testutil.AppTest;
import testutil.TestServer;
import testutil.Wait;
import video.downloader.app.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest extends AppTest {
    private static final DownloaderDelegate D = DownloaderDelegate.INSTANCE;

    private static MainActivity start(String sharedText) {
        Intent intent = new Intent();
        if (sharedText != null) {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedText);
            intent.setClipData(ClipData.newPlainText("url", sharedText));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(MainActivity activity) {
        return shadowOf(activity.getBrowser().getWebView());
    }

    @Test
    public void sharedUrlLoadsOnceAndBrowserButtonShowsIt() throws Exception {
        try (TestServer server = new TestServer().page("/a.html", "<p>a</p>")) {
            String url = server.url("/a.html");
            MainActivity activity = start("look " + url + " now");
            assertEquals(url, web(activity).getLastLoadedUrl());
            assertEquals("", DownloaderDelegate.pendingUrl);
            // a later flush (the permission answer's ready hook) does not load it a second time
            D.openUrl(server.url("/b.html"));
            D.flushPendingUrl();
            assertEquals(server.url("/b.html"), web(activity).getLastLoadedUrl());
            // btn_browser on the home: parser follows the browser again, the browser shows
            D.setLoadingState(false);
            assertEquals(View.INVISIBLE, activity.getBrowser().getWebView().getVisibility());
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            drawer.openDrawer(GravityCompat.START, false);
            activity.a(HomeFragment.class).getView().findViewById(R.id.btn_browser).performClick();
            assertEquals(View.VISIBLE, activity.getBrowser().getWebView().getVisibility());
            assertTrue(D.isParserShown());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void overrideRules() {
        MainActivity activity = start(null);
        WebView view = activity.getBrowser().getWebView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, "https://pagead2.googlesyndication.com/x.js"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8/files/app.apk?x=1"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1:8/page"));
        assertFalse(client.shouldOverrideUrlLoading(view, "about:blank"));
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the start's permission requests
        assertTrue(client.shouldOverrideUrlLoading(view, "file:///sdcard/a.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // other apps open only after the confirm: YES starts the app, NO nothing; no app, no confirm
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:a@b.c")), "Mail");
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:a@b.c"));
        assertEquals("OPEN Mail ?", text(shown(), androidx.appcompat.R.id.alertTitle));
        pick(shown(), 0);
        assertEquals(Uri.parse("mailto:a@b.c"), shadowOf(activity).getNextStartedActivity().getData());
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse("zxing://scan/")).addCategory(Intent.CATEGORY_BROWSABLE).setPackage("com.x"), "Scan");
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://scan/#Intent;scheme=zxing;package=com.x;end"));
        assertEquals("OPEN Scan ?", text(shown(), androidx.appcompat.R.id.alertTitle));
        pick(shown(), 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shown());
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=com.x"));
        assertNull(shown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void historyRecordedShownClearedAndOpened() {
        MainActivity activity = start(null);
        WebView view = activity.getBrowser().getWebView();
        String one = "http://127.0.0.1:9/one";
        D.openUrl(one);
        long before = D.getHistory().get(0).getTime();
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Page One");
        D.openUrl("http://127.0.0.1:9/two");
        D.openUrl("about:blank");
        List<HistoryEntity> history = D.getHistory();
        assertEquals(2, history.size()); // about: is not recorded
        HistoryEntity first = history.get(0).getUrl().equals(one) ? history.get(0) : history.get(1);
        assertEquals("Page One", first.getTitle());
        assertTrue(first.getTime() >= before);
        // the home's history section: clear-all header, then one row per entry
        List<Object> rows = HomeLoader.instance.buildHistoryItems();
        assertEquals(R.drawable.ic_clear_all, ((app.downloader.ui.items.HeaderItem) rows.get(0)).icon);
        TextItem row = (TextItem) rows.get(history.indexOf(first) + 1);
        assertEquals("Page One", row.name);
        // tapping the row opens it in the browser
        ItemClickListener click = new ItemClickListener(activity.a(HomeFragment.class));
        click.invoke(new TextItemBinder(click), row, new View(activity), 1, false);
        assertEquals(one, shadowOf(view).getLastLoadedUrl());
        // clear all (the header's dialog, choice 0)
        new ConfirmClearAllAction(click).invoke(0);
        Wait.until(() -> D.getHistory().isEmpty(), 3000);
        assertTrue(HomeLoader.instance.buildHistoryItems().isEmpty());
    }

    @Test
    public void bookmarksEditRenameExportImport() throws Exception {
        MainActivity activity = start(null);
        BrowserController browser = activity.getBrowser();
        D.addBookmark("Site A", "http://127.0.0.1:9/a/");
        D.addBookmark("Site A again", "http://127.0.0.1:9/a");
        ImageItem tile = new ImageItem();
        tile.title = "http://127.0.0.1:9/tile";
        tile.name = "Tile";
        D.addBookmarkEntity(tile);
        // edited by its url without the slash: the alternate url finds the row
        browser.editBookmark("http://127.0.0.1:9/a", "Site B", "http://127.0.0.1:9/b", "Work");
        browser.renameFolder("Work", "Videos");
        assertEquals("[BookmarkEntity(Site B, http://127.0.0.1:9/b, Videos), BookmarkEntity(Tile, http://127.0.0.1:9/tile, )]",
                D.getBookmarks().toString());
        File file = new File(activity.getFilesDir(), "bookmarks.json");
        assertTrue(browser.exportBookmarks(file));
        browser.bookmarkDatabase.deleteAllBookmarks();
        assertEquals(2, browser.importBookmarks(file));
        assertEquals(2, browser.getBookmarks().size());
        // errors: a toast while the settings screen is not shown, a dialog while it is
        assertFalse(browser.exportBookmarks(activity.getFilesDir()));
        assertEquals(activity.getString(R.string.bookmark_export_failure), ShadowToast.getTextOfLatestToast());
        activity.getSupportFragmentManager().beginTransaction().add(browser.bookmarkSettings, "bookmarks").commitNow();
        assertEquals(-1, browser.importBookmarks(new File(activity.getFilesDir(), "none.json")));
        assertEquals(activity.getString(R.string.import_bookmark_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    static final class Request extends PermissionRequest {
        final String origin;
        final String[] resources;
        String[] granted;
        boolean denied;

        Request(String origin, String... resources) { this.origin = origin; this.resources = resources; }

        @Override public Uri getOrigin() { return Uri.parse(origin); }
        @Override public String[] getResources() { return resources; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied = true; }
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void webPermissionsAndJsConfirm() {
        MainActivity activity = start(null);
        WebView view = activity.getBrowser().getWebView();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        String site = "http://127.0.0.1:9/";
        Request video = new Request(site, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(video);
        answer(DialogInterface.BUTTON_POSITIVE);
        Request audio = new Request(site, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(audio);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(audio.resources, audio.granted);
        // both are remembered for the origin: asked again, granted without a dialog
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        Request both = new Request(site, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(both);
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(both.resources, both.granted);
        Request other = new Request("http://127.0.0.2:9/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(other);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(other.denied);
        assertFalse(PermissionCache.isGranted(activity.getBrowser(), "http://127.0.0.2:9/", other.resources));
        // JS confirm: OK confirms, Cancel cancels
        boolean[] results = new boolean[2];
        for (int i = 0; i < 2; i++) {
            final int index = i;
            JsResult result = new JsResult(r -> results[index] = r.getResult());
            assertTrue(chrome.onJsConfirm(view, site, "Leave?", result));
            assertEquals("Leave?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            answer(i == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        assertArrayEquals(new boolean[]{true, false}, results);
    }

    @Test
    public void searchSuggestionsAndEngine() {
        MainActivity activity = start(null);
        f2.a.a.u.a shown = new f2.a.a.u.a();
        f2.a.a.y.r box = new f2.a.a.y.r(new f2.a.a.v.k.f(Arrays.asList("cat videos", "Dog show", "Cats")), null, null);
        activity.getBrowser().onSearchTextChanged(box, new f2.a.a.v.d(), shown, "");
        activity.getBrowser().onSearchTextChanged(box, new f2.a.a.v.d(), shown, "CAT");
        Wait.until(() -> !shown.getSuggestions().isEmpty(), 3000);
        assertEquals(Arrays.asList("cat videos", "Cats"), shown.getSuggestions());
        GeneralSettingsFragment settings = new GeneralSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(settings, "settings").commitNow();
        TextView summary = new TextView(activity);
        activity.getBrowser().setSearchEngine(settings, new f2.a.a.l0.b.v(summary),
                new f2.a.a.k0.n.e("DuckDuckGo", "https://duckduckgo.com/?q="));
        assertEquals("DuckDuckGo", summary.getText().toString());
        assertEquals("https://duckduckgo.com/?q=", settings.d().r.a(settings.d(), f2.a.a.h0.c.P[17]));
    }

    @Test
    public void parserFindsMediaOffersThemAndRetries() throws Exception {
        try (TestServer server = new TestServer()) {
            server.page("/v.html", "<video src=\"media/clip.mp4\"></video><a href='/s/list.m3u8'>x</a><img src=a.png>")
                    .page("/none.html", "<p>text</p>").file("/media/clip.mp4", TestServer.bytes(2048));
            MainActivity activity = start(null);
            ParserStatusView parser = activity.findViewById(R.id.parser_view);
            D.openUrl(server.url("/none.html"));
            Wait.until(() -> parser.getStatus() != STATUS_PARSING, 10000);
            assertEquals(STATUS_IDLE, parser.getStatus());
            String page = server.url("/v.html");
            D.openUrl(page);
            assertEquals(STATUS_PARSING, parser.getStatus());
            Wait.until(() -> parser.getStatus() == STATUS_SUCCESS, 10000);
            String clip = server.url("/media/clip.mp4");
            assertEquals(Arrays.asList(clip, server.url("/s/list.m3u8")), parser.getLinks());
            // tapping the offered link downloads it, with the page as its website
            find(parser, "clip.mp4").performClick();
            Wait.until(() -> FileTaskMgr.INSTANCE.getDownloadingList().stream().anyMatch(f -> f.getUrl().equals(clip)
                    && f.getWebsite().equals(page)), 10000);
            for (com.tinypretty.downloader.room.FileEntity f : new java.util.ArrayList<>(FileTaskMgr.INSTANCE.getDownloadingList())) {
                FileTaskMgr.INSTANCE.deleteFile(f, () -> kotlin.Unit.INSTANCE);
            }
            // a page that fails: failed status, retry reloads and parses again
            server.script("/v.html", 500, 500, 500, 500);
            D.openUrl(page);
            Wait.until(() -> parser.getStatus() == STATUS_FAILED, 10000);
            int requests = server.requests.get();
            find(parser, "Retry").performClick();
            assertTrue(web(activity).getLastEvaluatedJavascript().contains("reload"));
            Wait.until(() -> parser.getStatus() == STATUS_FAILED
                    && server.requests.get() > requests, 10000);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
