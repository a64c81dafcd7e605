/*
 * Robolectric tests of MainActivity's browser: a shared URL, URL override rules, history, the
 * bookmark drawer and its dialogs, settings with search engine and bookmark export and import,
 * link long press, web permissions and JS confirm, the search box and the media parser. Every test
 * starts its own activity through start, and some serve pages and files from a local TestServer
 * closed by try-with-resources. Views are found by their exact text (find, show); dialogs are
 * driven by pick, type, edit and answer, each of which runs the main looper so posted work
 * finishes before asserting. State such as history and bookmarks goes through the shared
 * DownloaderDelegate instance.
 */
package app.downloader.ui.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static app.downloader.ui.PromptsTest.*;
import static video.downloader.app.parser.DownloaderDelegateNavigateSettingsAsyncTask.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.webkit.*;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import acr.browser.lightning.MainActivity;
import acr.browser.lightning.settings.fragment.GeneralSettingsFragment;
import app.config.AppEnvironment;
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
    /**
     * One delegate for all tests; history, bookmarks and pendingUrl live on it.
     */
    private static final DownloaderDelegate D = DownloaderDelegate.INSTANCE;

    /**
     * Null gives a plain launch; other text is sent as an ACTION_SEND text/plain share, both as
     * EXTRA_TEXT and as clip data.
     */
    private static MainActivity start(String sharedText) {
        Intent intent = new Intent();
        if (sharedText != null) {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedText);
            intent.setClipData(ClipData.newPlainText("url", sharedText));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(MainActivity activity) {
        // The shadow exposes the last loaded URL, the clients and the hit test result.
        return shadowOf(activity.getBrowser().getWebView());
    }

    @Test
    public void sharedUrlLoadsOnceAndBrowserButtonShowsIt() throws Exception {
        try (TestServer server = new TestServer().page("/a.html", "<p>a</p>")) {
            String url = server.url("/a.html");
            MainActivity activity = start("look " + url + " now");
            // Only the URL between "look " and " now" is loaded.
            assertEquals(url, web(activity).getLastLoadedUrl());
            // After loading, the pending url is left as an empty string.
            assertEquals("", DownloaderDelegate.pendingUrl);
            // a later flush (the permission answer's ready hook) does not load it a second time
            D.openUrl(server.url("/b.html"));
            D.flushPendingUrl();
            assertEquals(server.url("/b.html"), web(activity).getLastLoadedUrl());
            // btn_browser on the home: parser follows the browser again, the browser shows
            D.setLoadingState(false);
            // Once loading is reported finished, the WebView is invisible.
            assertEquals(View.INVISIBLE, activity.getBrowser().getWebView().getVisibility());
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            // Opened without animation, so the drawer state is set at once.
            drawer.openDrawer(GravityCompat.START, false);
            activity.findFragment(HomeFragment.class).getView().findViewById(R.id.btn_browser).performClick();
            // The home button brings the WebView back, shows the parser and closes the drawer.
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
        // True means the WebView does not load the URL itself: an ad host is taken over and an
        // .apk link is taken over even with a query, while an https page and about:blank load
        // normally.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://pagead2.googlesyndication.com/x.js"));
        assertTrue(client.shouldOverrideUrlLoading(view, "http://127.0.0.1:8/files/app.apk?x=1"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://127.0.0.1:8/page"));
        assertFalse(client.shouldOverrideUrlLoading(view, "about:blank"));
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the start's permission requests
        // A file: URL is taken over yet starts nothing.
        assertTrue(client.shouldOverrideUrlLoading(view, "file:///sdcard/a.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // other apps open only after the confirm: YES starts the app, NO nothing; no app, no confirm
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:a@b.c")), "Mail");
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:a@b.c"));
        assertEquals("OPEN Mail ?", text(shown(), androidx.appcompat.R.id.alertTitle));
        // Row 0 of the confirm is YES.
        app.downloader.ui.PromptsTest.pick(shown(), 0);
        assertEquals(Uri.parse("mailto:a@b.c"), shadowOf(activity).getNextStartedActivity().getData());
        // Installs an app for the intent that the intent: URI below names, which has scheme zxing,
        // package com.x and the BROWSABLE category.
        installApp(new Intent(Intent.ACTION_VIEW, Uri.parse("zxing://scan/")).addCategory(Intent.CATEGORY_BROWSABLE).setPackage("com.x"), "Scan");
        assertTrue(client.shouldOverrideUrlLoading(view, "intent://scan/#Intent;scheme=zxing;package=com.x;end"));
        assertEquals("OPEN Scan ?", text(shown(), androidx.appcompat.R.id.alertTitle));
        // Row 1 is NO: nothing starts and the confirm closes.
        app.downloader.ui.PromptsTest.pick(shown(), 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shown());
        // With no app for market: the URL is still taken over, but neither a confirm nor an
        // activity follows.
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
        // Used as a lower bound for the entry's time after its title update.
        long before = D.getHistory().get(0).getTime();
        // The title arrives through the chrome client after the visit is recorded and is stored on
        // that entry.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Page One");
        D.openUrl("http://127.0.0.1:9/two");
        D.openUrl("about:blank");
        List<HistoryEntity> history = D.getHistory();
        assertEquals(2, history.size()); // about: is not recorded
        // The order of entries is not assumed; the first page is picked by its URL.
        HistoryEntity first = history.get(0).getUrl().equals(one) ? history.get(0) : history.get(1);
        assertEquals("Page One", first.getTitle());
        assertTrue(first.getTime() >= before);
        // the home's history section: clear-all header, then one row per entry
        List<Object> rows = HomeLoader.instance.buildHistoryItems();
        assertEquals(R.drawable.ic_clear_all, ((app.downloader.ui.items.HeaderItem) rows.get(0)).icon);
        // Rows are offset by one because the clear-all header sits at index 0.
        TextItem row = (TextItem) rows.get(history.indexOf(first) + 1);
        assertEquals("Page One", row.name);
        // tapping the row opens it in the browser
        ItemClickListener click = new ItemClickListener(activity.findFragment(HomeFragment.class));
        click.invoke(new TextItemBinder(click), row, new View(activity), 1, false);
        assertEquals(one, shadowOf(view).getLastLoadedUrl());
        // clear all (the header's dialog, choice 0)
        new ConfirmClearAllAction(click).invoke(0);
        // Clearing finishes in the background, so the test waits up to 3000 ms.
        Wait.until(() -> D.getHistory().isEmpty(), 3000);
        assertTrue(HomeLoader.instance.buildHistoryItems().isEmpty());
    }

    /** Runs the main looper, then finds the view showing text under root (a dialog's when root is null). */
    private static View show(View root, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Uses the latest dialog even if dismissed; the result is null when no view has the exact
        // text.
        return find(root != null ? root : ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Picks an entry of the latest menu dialog: it runs, and the dialog closes. */
    private static void pick(String label) {
        Dialog menu = ShadowDialog.getLatestDialog();
        View row = show(null, label);
        // A menu row's parent is its ListView, from which the row's position is read.
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertFalse(menu.isShowing());
    }

    /** Types text into the latest text dialog and confirms it. */
    private static void type(String text) {
        // This dialog's custom view is the EditText itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** The latest edit dialog: checks the title, url and folder it shows, types the given values and confirms. */
    private static void edit(List<String> shown, String... values) {
        // The custom view holds the fields as children in order: title, url, folder.
        ViewGroup fields = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Only as many fields as values are checked and set; edit(shown, " ") touches just the
        // title.
        for (int i = 0; i < values.length; i++) {
            EditText field = (EditText) fields.getChildAt(i);
            assertEquals(shown.get(i), field.getText().toString());
            field.setText(values[i]);
        }
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void bookmarkListAndItsDialogs() {
        MainActivity activity = start(null);
        // A bookmark inside the Work folder.
        activity.addBookmark(new app.downloader.base.model.BookmarkEntity("http://127.0.0.1:9/w", "W", "Work"));
        String page = "http://127.0.0.1:9/a";
        D.openUrl(page);
        // Bookmarks the page currently loaded, which has no folder.
        shadowOf(activity).clickMenuItem(R.id.add_bookmark); // the page shown
        assertEquals(3, HomeLoader.instance.buildFolderItems().size()); // two site tiles and a divider
        D.openUrl("http://127.0.0.1:9/b");
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.END, false);
        View list = activity.findViewById(R.id.content_bookmarks);
        // Folder rows end in "/", and ".." goes back up.
        show(list, "Work/").performClick();
        show(list, "W").performLongClick();
        pick("Edit");
        // Renames W to Site W, keeping its url and folder.
        edit(Arrays.asList("W", "http://127.0.0.1:9/w", "Work"), "Site W", "http://127.0.0.1:9/w", "Work");
        show(list, "..").performClick();
        show(list, "Work/").performLongClick();
        pick("Rename folder");
        // Renaming Work to Videos keeps its bookmark inside, as the next steps check.
        type("Videos");
        show(list, "Videos/").performClick();
        assertNotNull(show(list, "Site W"));
        show(list, "..").performClick();
        // a blank title or url changes nothing; a folder name moves the bookmark into that folder
        show(list, page).performLongClick();
        pick("Edit");
        // A blank title leaves the bookmark as it was, so the next dialog still shows the page url
        // as its title.
        edit(Arrays.asList(page, page, ""), " ");
        show(list, page).performLongClick();
        pick("Edit");
        edit(Arrays.asList(page, page, ""), page, "");
        show(list, page).performLongClick();
        pick("Edit");
        // A folder name moves the bookmark into Music.
        edit(Arrays.asList(page, page, ""), page, page, "Music");
        show(list, "Music/").performClick();
        // Tapping a bookmark loads it, and both drawers are closed afterwards.
        show(list, page).performClick();
        assertEquals(page, web(activity).getLastLoadedUrl());
        assertFalse(drawer.isDrawerOpen(GravityCompat.END) || drawer.isDrawerOpen(GravityCompat.START));
        // The final list: the edited and moved Site W, then the page in Music.
        assertEquals("[BookmarkEntity(Site W, http://127.0.0.1:9/w, Videos), BookmarkEntity(" + page + ", " + page + ", Music)]",
                D.getBookmarks().toString());
    }

    @Test
    public void settingsChooseSearchEngineExportImport() {
        MainActivity activity = start(null);
        activity.addBookmark("A", "http://127.0.0.1:9/a");
        shadowOf(activity).clickMenuItem(R.id.settings);
        View settings = activity.findViewById(R.id.content_settings);
        ((View) show(settings, "Search engine").getParent()).performClick();
        // Item 2 chooses DuckDuckGo, whose name then shows in the settings and whose query URL
        // searchUrl returns.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertNotNull(show(settings, "DuckDuckGo"));
        assertEquals("https://duckduckgo.com/?q=", GeneralSettingsFragment.searchUrl(activity));
        // errors: a folder in the file's place, then no file; each shows its report
        File file = new File(AppEnvironment.config().getMDownloadDir(), "bookmarks.json");
        // A folder in the file's place makes the export fail.
        assertTrue(file.mkdirs());
        show(settings, "Export bookmarks").performClick();
        assertEquals(activity.getString(R.string.bookmark_export_failure),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Removing it leaves no file, so the import fails.
        assertTrue(file.delete());
        show(settings, "Import bookmarks").performClick();
        assertEquals(activity.getString(R.string.import_bookmark_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        show(settings, "Export bookmarks").performClick();
        activity.getBrowser().bookmarkDatabase.deleteAllBookmarks();
        show(settings, "Import bookmarks").performClick();
        // A successful export, then deleting all and importing, restores bookmark A with an empty
        // folder.
        assertEquals("[BookmarkEntity(A, http://127.0.0.1:9/a, )]", D.getBookmarks().toString());
        assertTrue(file.delete());
    }

    @Test
    public void longPressOnLinkDownloadsIt() throws Exception {
        try (TestServer server = new TestServer().page("/p.html", "<p>p</p>").file("/f/clip.mp4", TestServer.bytes(2048))) {
            MainActivity activity = start(null);
            D.openUrl(server.url("/p.html"));
            String clip = server.url("/f/clip.mp4");
            // The long press then finds an anchor pointing at the clip.
            web(activity).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, clip));
            // WebView hands a long press to its engine, which calls the listener; Robolectric has no engine
            assertTrue(web(activity).getOnLongClickListener().onLongClick(activity.getBrowser().getWebView()));
            pick("Download link");
            // Waits up to 10 s for a download task with the clip's URL.
            Wait.until(() -> FileTaskMgr.INSTANCE.getDownloadingList().stream().anyMatch(f -> f.getUrl().equals(clip)), 10000);
            deleteDownloads();
        }
    }

    private static void deleteDownloads() {
        // Loops over a copy, so removals through deleteFile do not touch the list being iterated.
        for (com.tinypretty.downloader.room.FileEntity f : new java.util.ArrayList<>(FileTaskMgr.INSTANCE.getDownloadingList())) {
            // The callback returns Unit as its Kotlin function type requires.
            FileTaskMgr.INSTANCE.deleteFile(f, () -> kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Records the chrome client's answer: grant keeps the granted array and deny sets denied, so
     * the tests can read what was decided.
     */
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
        // The looper runs afterwards so posted work from the click finishes.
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
        // Video is granted through the dialog, then audio in the same way.
        answer(DialogInterface.BUTTON_POSITIVE);
        Request audio = new Request(site, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(audio);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(audio.resources, audio.granted);
        // both are remembered for the origin: asked again, granted without a dialog
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        Request both = new Request(site, PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(both);
        // No new dialog was shown for the repeated origin.
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(both.resources, both.granted);
        Request other = new Request("http://127.0.0.2:9/", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(other);
        // A different origin is asked again; denying it also leaves nothing stored for it.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(other.denied);
        assertFalse(PermissionCache.isGranted(activity.getBrowser(), "http://127.0.0.2:9/", other.resources));
        // JS confirm: OK confirms, Cancel cancels
        boolean[] results = new boolean[2];
        for (int i = 0; i < 2; i++) {
            final int index = i;
            // Stores each answer at its own index: 0 for OK, 1 for Cancel.
            JsResult result = new JsResult(r -> results[index] = r.getResult());
            // True means the client shows its own dialog for the confirm.
            assertTrue(chrome.onJsConfirm(view, site, "Leave?", result));
            assertEquals("Leave?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            answer(i == 0 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        assertArrayEquals(new boolean[]{true, false}, results);
    }

    @Test
    public void searchBoxSuggestsAndLoads() throws Exception {
        try (TestServer server = new TestServer()) {
            MainActivity activity = start(null);
            // Searches go to the local server, so the final URL can be compared.
            activity.getSharedPreferences("settings", 0).edit().putString("searchurl", server.url("/s?q=")).commit();
            String visited = "http://127.0.0.1:9/cat-videos";
            D.openUrl(visited);
            activity.addBookmark("Cats", "http://127.0.0.1:9/c");
            EditText box = activity.findViewById(R.id.search_box);
            ListView shown = activity.findViewById(R.id.search_suggestions);
            // Upper-case CAT matches both the visited cat-videos URL and the bookmark Cats; the
            // asserted order lists the visited URL before the bookmark.
            box.setText("CAT");
            Wait.until(() -> shown.getCount() == 2, 10000);
            assertEquals(Arrays.asList(visited, "Cats"), Arrays.asList(shown.getItemAtPosition(0), shown.getItemAtPosition(1)));
            // an emptied box shows no suggestions (checked while no other query is on its way)
            box.setText("");
            assertEquals(0, shown.getCount());
            box.setText(server.url("/x.html"));
            // Text that is a URL loads as it is.
            box.onEditorAction(EditorInfo.IME_ACTION_GO);
            assertEquals(server.url("/x.html"), web(activity).getLastLoadedUrl());
            box.setText("cute cats");
            // Other text goes to the search URL with the space encoded: "cute cats" gives
            // q=cute%20cats.
            box.onEditorAction(EditorInfo.IME_ACTION_GO);
            assertEquals(server.url("/s?q=cute%20cats"), web(activity).getLastLoadedUrl());
            // blank text loads nothing
            int visits = D.getHistory().size();
            box.setText("  ");
            box.onEditorAction(EditorInfo.IME_ACTION_GO);
            assertEquals(server.url("/s?q=cute%20cats"), web(activity).getLastLoadedUrl());
            // No visit was recorded either.
            assertEquals(visits, D.getHistory().size());
        }
    }

    @Test
    public void parserFindsMediaOffersThemAndRetries() throws Exception {
        try (TestServer server = new TestServer()) {
            // The video source and the m3u8 link are resolved against the page URL and offered;
            // the image is not, as the links asserted below show.
            server.page("/v.html", "<video src=\"media/clip.mp4\"></video><a href='/s/list.m3u8'>x</a><img src=a.png>")
                    .page("/none.html", "<p>text</p>").file("/media/clip.mp4", TestServer.bytes(2048));
            MainActivity activity = start(null);
            ParserStatusView parser = activity.findViewById(R.id.parser_view);
            D.openUrl(server.url("/none.html"));
            Wait.until(() -> parser.getStatus() != STATUS_PARSING, 10000);
            // A page without media ends idle, not successful.
            assertEquals(STATUS_IDLE, parser.getStatus());
            String page = server.url("/v.html");
            D.openUrl(page);
            // Parsing starts as soon as the page is opened.
            assertEquals(STATUS_PARSING, parser.getStatus());
            Wait.until(() -> parser.getStatus() == STATUS_SUCCESS, 10000);
            String clip = server.url("/media/clip.mp4");
            assertEquals(Arrays.asList(clip, server.url("/s/list.m3u8")), parser.getLinks());
            // tapping the offered link downloads it, with the page as its website
            find(parser, "clip.mp4").performClick();
            Wait.until(() -> FileTaskMgr.INSTANCE.getDownloadingList().stream().anyMatch(f -> f.getUrl().equals(clip)
                    && f.getWebsite().equals(page)), 10000);
            deleteDownloads();
            // a page that fails: failed status, retry reloads and parses again
            server.script("/v.html", 500, 500, 500, 500);
            D.openUrl(page);
            Wait.until(() -> parser.getStatus() == STATUS_FAILED, 10000);
            // Request count before the retry, to prove a new fetch.
            int requests = server.requests.get();
            find(parser, "Retry").performClick();
            // Retry reloads by evaluating JavaScript that calls reload.
            assertTrue(web(activity).getLastEvaluatedJavascript().contains("reload"));
            // Done once the status is failed again after at least one more request.
            Wait.until(() -> parser.getStatus() == STATUS_FAILED
                    && server.requests.get() > requests, 10000);
        }
    }

    /**
     * Depth-first search in child order that returns the first view whose text equals text
     * exactly, the root included, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
