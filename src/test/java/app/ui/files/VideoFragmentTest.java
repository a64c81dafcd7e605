/*
 * Robolectric tests of playing downloaded files in VideoFragment, with static helpers that
 * FileMenuTest uses too. downloaded writes an empty file and records a finished FileEntity through
 * both TaskDao and DownloadDbHelper. startHome then starts MainActivity, rebuilds FileTaskMgr's
 * list from storage, and refreshes the home list. row lays out the whole window until the item's
 * holder is bound at its position, and page and back wait on the static VideoFragment.instance.
 * The tests cover tap to play, the fallback to the remote URL on a play error, and the list of
 * next videos.
 */
package app.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tinypretty.downloader.room.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import acr.browser.lightning.MainActivity;
import app.download.room.DownloadDbHelper;
import app.download.room.TaskDao;
import app.download.task.FileTaskMgr;
import app.downloader.ui.R;
import app.home.list.HomeFragment;
import app.home.list.PlayListFragment;
import me.drakeet.multitype.MultiTypeAdapter;
import testutil.AppTest;
import testutil.TestServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest extends AppTest {
    /**
     * Entities are matched against this exact string in entity() and startHome.
     */
    static String dir() {
        return app.config.AppEnvironment.holder.getConfig().defaultDownloadDir;
    }

    /** A finished download in the download folder, stored as the app stores one. */
    public static void downloaded(String name, String url) throws Exception {
        new File(dir()).mkdirs();
        // The file exists before its records are written, so startHome's count of files includes
        // it.
        new FileOutputStream(new File(dir(), name)).close();
        // The page URL here is the one the open-website menu entry loads.
        FileEntity entity = new FileEntity(url, "https://site.test/page", dir(), name);
        entity.setDone(true);
        new TaskDao(RuntimeEnvironment.getApplication()).insert(entity);
        new DownloadDbHelper(RuntimeEnvironment.getApplication()).recordTask(entity);
    }

    /** Starts the app and reads the stored downloads again, as at the start, with the test's in. */
    public static HomeFragment startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        new File(dir()).mkdirs();
        // Clears the list and inits again to read it from storage. The wait compares the entities
        // in dir() with the number of files there, so a file without a record makes it time out.
        FileTaskMgr.INSTANCE.downloadedList.clear();
        FileTaskMgr.INSTANCE.init(activity.getApplication());
        Wait.until(() -> FileTaskMgr.INSTANCE.downloadedList.stream().filter(e -> e.getDirectory().equals(dir()))
                .count() == new File(dir()).list().length, 5000);
        // Refreshes so that the home list shows what was just read.
        home.refreshItems();
        return home;
    }

    /** The app's entity of the downloaded file name. */
    public static FileEntity entity(String name) {
        // get() throws NoSuchElementException when no entity has this name in dir().
        return FileTaskMgr.INSTANCE.downloadedList.stream()
                .filter(e -> e.getFilename().equals(name) && e.getDirectory().equals(dir())).findFirst().get();
    }

    public static List<?> items(RecyclerView list) {
        // The cast holds only while the list uses a MultiTypeAdapter.
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /** The row view of item, laid out on screen, once the list shows it. */
    public static View row(RecyclerView list, Object item) {
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        Wait.until(() -> {
            int position = items(list).indexOf(item);
            // When the item itself is not in the list, a LocalFileItem of the same file is looked
            // up; the last match wins.
            if (position < 0 && item instanceof app.localfiles.LocalFileItem) {
                // a refresh wraps the same file anew: the row is the one of the same file
                for (int i = 0; i < items(list).size(); i++) {
                    Object o = items(list).get(i);
                    if (o instanceof app.localfiles.LocalFileItem && ((app.localfiles.LocalFileItem) o).file.equals(((app.localfiles.LocalFileItem) item).file)) {
                        position = i;
                    }
                }
            }
            // Math.max gives the scroll call index 0 while the item is not listed yet.
            list.scrollToPosition(Math.max(position, 0));
            View root = list.getRootView();
            // 1 << 30 is View.MeasureSpec.EXACTLY; laying out the whole window at 1080x1920 makes
            // the list create holders after the scroll.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, 1 << 30), View.MeasureSpec.makeMeasureSpec(1920, 1 << 30));
            root.layout(0, 0, 1080, 1920);
            int at = position;
            found[0] = at < 0 ? null : list.findViewHolderForAdapterPosition(at);
            // The wait ends only when a holder exists and is bound at that very position, not at
            // one a pending update will change.
            return found[0] != null && found[0].getBindingAdapterPosition() == at;
        }, 5000);
        return found[0].itemView;
    }

    static VideoFragment page() {
        // VideoFragment.instance is static; the page counts as ready only once it is resumed.
        Wait.until(() -> VideoFragment.instance.isResumed(), 5000);
        return VideoFragment.instance;
    }

    static void back(HomeFragment home) {
        home.getActivity().onBackPressed();
        // Back must remove the page and show home again.
        Wait.until(() -> !VideoFragment.instance.isAdded() && home.isVisible(), 5000);
    }

    static String uri(String name) {
        return Uri.fromFile(new File(dir(), name)).toString();
    }

    @Test
    public void tapOnDownloadedFilePlaysItAndBackReturnsHome() throws Exception {
        downloaded("play.mp4", "http://127.0.0.1:1/none.mp4");
        HomeFragment home = startHome();
        // Tapping the cover plays the local file as a file: URI and hides home.
        row(home.getRecyclerView(), entity("play.mp4")).findViewById(R.id.cover).performClick();
        assertEquals(uri("play.mp4"), page().videoPlayer.getPlayUrl());
        assertFalse(home.isVisible());
        Wait.until(() -> page().videoPlayer.getCurrentState() == 2, 5000); // playing
        back(home);
    }

    @Test
    public void playErrorSwitchesToRemoteUrlOnceAndOnlyWithAutoPlay() throws Exception {
        try (TestServer server = new TestServer()) {
            server.file("/clip.mp4", TestServer.bytes(4096));
            downloaded("error.mp4", server.url("/clip.mp4"));
            HomeFragment home = startHome();
            row(home.getRecyclerView(), entity("error.mp4")).performClick();
            // After a row tap, without autoPlay, an error must leave the local URL in place.
            page().videoPlayer.onError(1, 0);
            assertEquals(uri("error.mp4"), page().videoPlayer.getPlayUrl());
            back(home);

            // What the cover of a task row runs: play with autoPlay.
            VideoFragment.launcher.playInFragment(entity("error.mp4"), home, true);
            page().videoPlayer.onError(1, 0);
            // With autoPlay, the first error switches to the entity's remote URL, which the test
            // server serves until playback starts.
            assertEquals(server.url("/clip.mp4"), page().videoPlayer.getPlayUrl());
            Wait.until(() -> page().videoPlayer.getCurrentState() == 2, 5000);
            // A second error must not switch again.
            page().videoPlayer.onError(1, 0);
            assertEquals(7, page().videoPlayer.getCurrentState()); // error, no second switch
            back(home);
        }
    }

    @Test
    public void nextVideosListShowsOtherFilesAndPickingOneSwitchesThePlayer() throws Exception {
        downloaded("first.mp4", "http://127.0.0.1:1/a.mp4");
        downloaded("second.mp4", "http://127.0.0.1:1/b.mp4");
        HomeFragment home = startHome();
        row(home.getRecyclerView(), entity("first.mp4")).performClick();
        // The list below the player shows the other file and not the one playing.
        Wait.until(() -> find(page(), "second.mp4") != null, 5000);
        assertNull(find(page(), "first.mp4"));

        // Picking second.mp4 plays it, and the list then swaps: first.mp4 in, second.mp4 out.
        row(playList(page()).getRecyclerView(), find(page(), "second.mp4")).performClick();
        assertEquals(uri("second.mp4"), page().videoPlayer.getPlayUrl());
        Wait.until(() -> find(page(), "first.mp4") != null && find(page(), "second.mp4") == null, 5000);
        back(home);
    }

    static PlayListFragment playList(VideoFragment page) {
        // The page's children are pagers whose own children are the tabs; the resumed
        // PlayListFragment is the one shown.
        for (Fragment pager : page.getChildFragmentManager().getFragments()) {
            for (Fragment tab : pager.getChildFragmentManager().getFragments()) {
                if (tab instanceof PlayListFragment && tab.isResumed()) {
                    return (PlayListFragment) tab;
                }
            }
        }
        return null;
    }

    /** The row of the file name in the list below the player, or null. */
    static FileEntity find(VideoFragment page, String name) {
        PlayListFragment list = playList(page);
        // Gives null while no list is shown, so the waits above keep polling.
        return list == null ? null : (FileEntity) items(list.getRecyclerView()).stream()
                .filter(o -> o instanceof FileEntity && ((FileEntity) o).getFilename().equals(name)).findFirst().orElse(null);
    }
}
