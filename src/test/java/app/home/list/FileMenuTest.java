/*
 * Robolectric tests that drive the per-row menu of the home list the way a user does: tap the
 * row's menu button, pick an entry by its label, then answer the dialog that follows. The helpers
 * chain together. pick opens the menu and clicks an item. dialog idles the main looper so the
 * resulting dialog exists, then returns it. ok presses the positive button and idles again.
 * Downloads are seeded with VideoFragmentTest's downloaded and startHome before the list loads,
 * and each step fetches the row again through row(), because actions can rebind the list. Results
 * are checked on disk, on the in-memory entity, in the TaskDao, in started intents and in dialog
 * texts.
 */
package app.home.list;

import static app.ui.files.VideoFragmentTest.downloaded;
import static app.ui.files.VideoFragmentTest.entity;
import static app.ui.files.VideoFragmentTest.row;
import static app.ui.files.VideoFragmentTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tinypretty.downloader.room.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import app.config.AppEnvironment;
import app.download.room.TaskDao;
import app.downloader.ui.R;
import app.localfiles.LocalFileItem;
import testutil.AppTest;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class FileMenuTest extends AppTest {
    /** Opens the row's menu and picks the entry labelled labelId. */
    public static void pick(View row, int labelId) {
        // The menu is a framework AlertDialog list, and the shadow keeps the latest one shown,
        // which must be this menu.
        row.findViewById(R.id.btn_menu).performClick();
        android.app.AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        CharSequence[] items = shadowOf(menu).getItems();
        for (int i = 0; i < items.length; i++) {
            // Compares the resolved label with each item's text, so a missing entry falls through
            // to the AssertionError below instead of clicking another entry.
            if (row.getContext().getString(labelId).contentEquals(items[i])) {
                shadowOf(menu).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + row.getContext().getString(labelId));
    }

    /**
     * Idles the main looper first so that work posted by the menu click, such as building a prompt
     * or a confirmation, has run, then casts the latest dialog to the appcompat AlertDialog; a
     * framework dialog here would throw ClassCastException.
     */
    public static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Idling after the click lets the handlers the button posts finish before the caller asserts.
     */
    public static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A dialog without a view of that id makes the cast yield null and getText throw
     * NullPointerException.
     */
    static String message(android.app.Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The name is typed without extension and the test expects the app to keep it, so "menu" turns
     * old.mp4 into menu.mp4.
     */
    static void rename(View row, String name) {
        pick(row, R.string.menu_rename);
        AlertDialog prompt = dialog();
        ((EditText) prompt.findViewById(androidx.appcompat.R.id.custom).findFocus()).setText(name);
        ok(prompt);
    }

    /**
     * Waits up to 5 s for a LocalFileItem of file, then returns the first one; items are matched
     * by File equality, so a wrapper that a refresh created anew is still found.
     */
    static LocalFileItem local(HomeFragment home, File file) {
        Wait.until(() -> home.items.stream().anyMatch(o -> o instanceof LocalFileItem && ((LocalFileItem) o).file.equals(file)), 5000);
        return (LocalFileItem) home.items.stream()
                .filter(o -> o instanceof LocalFileItem && ((LocalFileItem) o).file.equals(file)).findFirst().get();
    }

    static String music() {
        return AppEnvironment.getSettings().getMusicDir();
    }

    @Test
    public void menuRenamesSharesShowsPathOpensWebsiteAndDeletes() throws Exception {
        // taken.mp4 exists only to occupy the name used by the failing rename below.
        downloaded("old.mp4", "http://127.0.0.1:1/a.mp4");
        downloaded("taken.mp4", "http://127.0.0.1:1/b.mp4");
        HomeFragment home = startHome();
        FileEntity clip = entity("old.mp4");
        rename(row(home.getRecyclerView(), clip), "menu");
        // The rename moves the file within the same directory and updates the in-memory entity in
        // place.
        File file = new File(clip.getDirectory(), "menu.mp4");
        assertTrue(file.exists() && !new File(clip.getDirectory(), "old.mp4").exists());
        assertEquals("menu.mp4", clip.getFilename());
        // The stored row is updated off this thread, so the DAO is polled rather than checked
        // once.
        Wait.until(() -> new TaskDao(RuntimeEnvironment.getApplication()).getAll().stream()
                .anyMatch(e -> e.getUid() == clip.getUid() && e.getFilename().equals("menu.mp4")), 5000);
        rename(row(home.getRecyclerView(), clip), "taken"); // a taken name: failure dialog, nothing moves
        // The failure message names the full target, extension included.
        assertTrue(message(dialog()).contains("taken.mp4"));
        assertTrue(file.exists() && clip.getFilename().equals("menu.mp4"));

        pick(row(home.getRecyclerView(), clip), R.string.menu_share);
        // Share starts a chooser; the SEND intent it wraps sits in EXTRA_INTENT, and
        // getNextStartedActivity consumes that start.
        Intent send = shadowOf(home.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

        pick(row(home.getRecyclerView(), clip), R.string.menu_file_path);
        assertEquals(file.getAbsolutePath(), message(dialog()));

        pick(row(home.getRecyclerView(), clip), R.string.menu_open_website);
        // The page URL is the one downloaded() stored on the entity, and it loads in the
        // activity's web view.
        Wait.until(() -> "https://site.test/page".equals(shadowOf((android.webkit.WebView) home.getActivity()
                .findViewById(R.id.web_view)).getLastLoadedUrl()), 5000);

        pick(row(home.getRecyclerView(), clip), R.string.menu_delete);
        // Delete asks for confirmation first; ok confirms it.
        ok(dialog());
        Wait.until(() -> !home.items.contains(clip), 5000);
        // Once the row is gone, the file and the DAO row must both be gone too.
        assertFalse(file.exists());
        assertFalse(new TaskDao(RuntimeEnvironment.getApplication()).getAll().stream().anyMatch(e -> e.getUid() == clip.getUid()));
    }

    @Test
    public void localMusicMenuSharesShowsPathAndDeletes() throws Exception {
        // The song gets no download record, so it shows only as a LocalFileItem in the music
        // folder.
        File song = new File(music(), "song.m4a");
        song.getParentFile().mkdirs();
        new FileOutputStream(song).close();
        HomeFragment home = startHome();
        // local is called again before each pick to get the current wrapper of the file after any
        // refresh.
        pick(row(home.getRecyclerView(), local(home, song)), R.string.menu_share);
        Intent send = shadowOf(home.getActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(song), send.getParcelableExtra(Intent.EXTRA_STREAM));

        pick(row(home.getRecyclerView(), local(home, song)), R.string.menu_file_path);
        assertEquals(song.getAbsolutePath(), message(dialog()));

        pick(row(home.getRecyclerView(), local(home, song)), R.string.menu_delete);
        ok(dialog());
        Wait.until(() -> home.items.stream().noneMatch(o -> o instanceof LocalFileItem && ((LocalFileItem) o).file.equals(song)), 5000);
        assertFalse(song.exists());
    }

    @Test
    public void convertToAudioListsTheResultUnderMusicOrShowsTheError() throws Exception {
        downloaded("convert.mp4", "http://127.0.0.1:1/a.mp4");
        downloaded("silent.mp4", "http://127.0.0.1:1/b.mp4");
        downloaded("tune.mp3", "http://127.0.0.1:1/c.mp3");
        downloaded("untyped", "http://127.0.0.1:1/d");
        // Gives the extractor of convert.mp4's path one AAC track (44100 Hz, 2 channels) with four
        // sample bytes; the path is built from defaultDownloadDir as the app builds it, and
        // silent.mp4 gets no track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new File(AppEnvironment.holder.getConfig().defaultDownloadDir,
                "convert.mp4").getPath()), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[]{1, 2, 3, 4});
        HomeFragment home = startHome();
        pick(row(home.getRecyclerView(), entity("convert.mp4")), R.string.menu_convert_to_audio);
        // The result is named after the source with .m4a, written to the music folder, and listed
        // as a local row.
        LocalFileItem converted = local(home, new File(music(), "convert.m4a"));
        // A non-zero length shows sample data was written, not just an empty file.
        assertTrue(converted.file.length() > 0);

        pick(row(home.getRecyclerView(), entity("silent.mp4")), R.string.menu_convert_to_audio);
        // The failure shows up asynchronously, so the test waits for an appcompat dialog whose
        // message names the missing audio track.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message(ShadowDialog.getLatestDialog()).contains("no audio track"), 5000);
        assertFalse(new File(music(), "silent.m4a").exists());

        // Audio, or a file of no known type, is not offered for conversion.
        for (String name : new String[]{"tune.mp3", "untyped"}) {
            // The menu is opened directly rather than with pick, since this checks that an entry
            // is absent.
            row(home.getRecyclerView(), entity(name)).findViewById(R.id.btn_menu).performClick();
            CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
            // Makes sure the menu did open with entries, so noneMatch cannot pass on an empty
            // list.
            assertTrue(items.length > 0);
            assertTrue(java.util.Arrays.stream(items).noneMatch(home.getString(R.string.menu_convert_to_audio)::contentEquals));
        }
    }
}
