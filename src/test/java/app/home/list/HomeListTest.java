/*
 * Robolectric tests of the home fragment's list. They check which sections appear for given files,
 * tasks, history and bookmarks, that a group row expands and collapses, and that loading again
 * does not duplicate rows. video() writes 64-byte files, and start() builds MainActivity through
 * its lifecycle to a shown state. Assertions go through texts(), which binds a fresh view holder
 * at every adapter position and gathers the visible texts, so they see what the binders draw
 * rather than the model objects. click() lays the list out tall enough for every row to have a
 * view. FileTaskMgr.INSTANCE is shared between tests, so what a test adds to it is removed in
 * finally.
 */
package app.home.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tinypretty.downloader.room.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import acr.browser.lightning.MainActivity;
import app.config.AppEnvironment;
import app.config2.ItemState;
import app.download.task.FileTaskMgr;
import testutil.AppTest;
import testutil.TestServer;
import testutil.Wait;

/** The download home: its sections, the group toggle, refreshes. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest extends AppTest {

    @Test
    public void mainActivityShowsHomeWithRows() throws Exception {
        // A video in Movies should give a "Local videos" section and a "Movies" row.
        video("Movies", "clip.mp4");
        HomeFragment home = start().findFragment(HomeFragment.class);
        assertNotNull(home);
        Wait.until(() -> texts(home).contains("Local videos"), 10000);
        // The adapter count must equal home.items, so the adapter shows that list directly.
        assertEquals(home.items.size(), home.getRecyclerView().getAdapter().getItemCount());
        assertTrue(texts(home).contains("Movies"));
    }

    @Test
    public void sectionsForFilesTasksAndHistory() throws Exception {
        // Files go in four places: the download folder, an Edited folder under the default
        // download dir, the music folder and Movies, and each feeds its own section.
        String downloads = AppEnvironment.getConfig().getMDownloadDir();
        video(downloads, "done.mp4");
        // video() takes this path as absolute only if it starts with "/".
        video(AppEnvironment.getConfig().defaultDownloadDir + "Edited", "cut.mp4");
        video(AppEnvironment.getConfig().getMMusicDownloadDir(), "song.aac");
        video("Movies", "clip.mp4");
        MainActivity activity = start();
        HomeFragment home = activity.findFragment(HomeFragment.class);
        // A finished entity is put straight at the front of downloadedList, skipping the database,
        // to feed "Recent downloads".
        FileEntity done = new FileEntity("http://example.com/done.mp4", "http://example.com", downloads, "done.mp4");
        done.setDone(true);
        FileTaskMgr.INSTANCE.downloadedList.add(0, done);
        TestServer server = new TestServer().script("/run.mp4", 503, 503, 503);
        // A paused task on the test server feeds the "Downloading" section.
        FileEntity running = new FileEntity(server.url("/run.mp4"), server.url("/"), downloads, "run.mp4");
        running.setPause(true);
        // The callback's arguments are ignored; the wait on getDownloadingList below confirms that
        // the task was taken.
        FileTaskMgr.INSTANCE.addFile(running, (present, error) -> kotlin.Unit.INSTANCE);
        Wait.until(() -> FileTaskMgr.INSTANCE.getDownloadingList().contains(running), 5000);
        // A visit and a bookmark feed the history rows and the "Example site" row.
        activity.getBrowser().recordVisit("http://example.com/page", "Example page");
        activity.addBookmark("Example site", "http://example.com/");
        try {
            // The list loaded when the activity started, before these entries existed, so it is
            // refreshed now.
            home.refreshItems();
            Wait.until(() -> texts(home).contains("History"), 10000);
            List<String> rows = texts(home);
            for (String section : new String[] {"Example site", "Downloading", "Recent downloads", "Edited",
                    "Music converted", "Local videos", "Settings", "History", "Example page"}) {
                // The message carries the drawn texts and the items, so a failure shows what the
                // list held.
                assertTrue(section + " in " + rows + home.items, rows.contains(section));
            }
        } finally {
            // Undoes the shared manager's state: removes the entity, deletes the task and waits
            // for its callback, then closes the server.
            FileTaskMgr.INSTANCE.downloadedList.remove(done);
            boolean[] deleted = {false};
            FileTaskMgr.INSTANCE.deleteFile(running, () -> { deleted[0] = true; return kotlin.Unit.INSTANCE; });
            Wait.until(() -> deleted[0], 5000);
            server.close();
        }
    }

    @Test
    public void groupRowExpandsAndCollapses() throws Exception {
        // Four clips in one folder are expected to show under one collapsed "Clips" row.
        for (int i = 0; i < 4; i++) {
            video("Clips", "c" + i + ".mp4");
        }
        HomeFragment home = start().findFragment(HomeFragment.class);
        Wait.until(() -> texts(home).contains("Clips"), 10000);
        ItemState group = null;
        // If more than one ItemState is labelled Clips, the last one wins.
        for (Object row : home.items) {
            if (row instanceof ItemState && ((ItemState) row).label.equals("Clips")) {
                group = (ItemState) row;
            }
        }
        assertNotNull(group);
        assertFalse(home.items.containsAll(group.items));
        int before = home.items.size();
        // Expanding inserts the group's children into home.items, so the adapter grows by exactly
        // 4, one per file.
        click(home, group);
        assertTrue(home.items.containsAll(group.items));
        assertEquals(before + 4, home.getRecyclerView().getAdapter().getItemCount());
        // Collapsing removes the children again and returns the count to its earlier value.
        click(home, group);
        assertFalse(home.items.contains(group.items.get(0)));
        assertEquals(before, home.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void refreshKeepsRowsOnceAndClipboardLinkRefreshes() throws Exception {
        video("Movies", "clip.mp4");
        HomeFragment home = start().findFragment(HomeFragment.class);
        Wait.until(() -> texts(home).contains("Local videos"), 10000);
        // What refreshItems' worker runs, twice in a row (on this thread, so each is done here).
        new LoadItemsAction(home).invoke();
        // Two loads in a row must draw the same texts and keep the adapter in step with
        // home.items.
        List<String> before = texts(home);
        new LoadItemsAction(home).invoke();
        assertEquals(before, texts(home));
        assertEquals(home.items.size(), home.getRecyclerView().getAdapter().getItemCount());
        // The first entry of items2 must occur exactly once in items, so the second load did not
        // append it again.
        assertEquals(1, Collections.frequency(home.items, home.items2.get(0)));

        // A new music file alone shows nothing; setting a link on the clipboard must bring on the
        // refresh that shows "Music converted".
        video(AppEnvironment.getConfig().getMMusicDownloadDir(), "new.aac");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", "https://example.com/video"));
        Wait.until(() -> texts(home).contains("Music converted"), 5000);
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void video(String folder, String name) throws Exception {
        // A path starting with "/" is taken as is; any other is relative to external storage.
        File dir = folder.startsWith("/") ? new File(folder) : new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // 64 zero bytes, so no file is empty.
            out.write(new byte[64]);
        }
    }

    /** Taps the row of item the way the user does: on its view in the laid-out list. */
    private static void click(HomeFragment home, Object item) {
        RecyclerView list = home.getRecyclerView();
        // A height of four screens lets every row, expanded children included, get a view holder;
        // findViewHolderForAdapterPosition returns null for a row that has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 4);
        list.findViewHolderForAdapterPosition(home.items.indexOf(item)).itemView.performClick();
        Wait.until(() -> true, 0);
    }

    /** Every text the list's rows show, as their binders draw them. */
    private static List<String> texts(HomeFragment home) {
        RecyclerView list = home.getRecyclerView();
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder is bound at each position without any layout, so every item is read
            // whatever the scroll state.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // Hidden TextViews are skipped, and the recursion walks every child of every ViewGroup.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
