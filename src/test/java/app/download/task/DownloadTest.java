/*
 * Drives the download pipeline end to end under Robolectric against local HTTP servers. A clicked
 * media link or a shared page URL creates a task, and the tests follow it through FileTaskMgr's
 * lists, the TaskDao store, okdownload's breakpoint store, the home list rows, the service
 * notification and the media scanner. GateServer serves a 300,000-byte body with Range and holds
 * the first large request after 100,000 bytes, so a test can pause, resume, fail or delete a task
 * mid-file, then count down the gate to let it finish. Most steps run on other threads, so checks
 * poll with Wait.until.
 */
package app.download.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.os.BackgroundThread;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.sun.net.httpserver.HttpServer;
import com.tinypretty.downloader.room.FileEntity;
import com.tinypretty.downloader.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import acr.browser.lightning.MainActivity;
import app.ads2.DelayedTaskCoroutine;
import app.ads2.MediaScanner;
import app.download.pause.DownloadTaskInfo;
import app.download.room.TaskDao;
import app.home.list.HomeFragment;
import common.ext.FileEntityUtils;
import common.util.DownloadExtensions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import testutil.AppTest;
import testutil.TestServer;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
    /**
     * The one file every server returns; its length fixes the last byte 299999 that the resumed
     * Range requests end at.
     */
    static final byte[] BODY = TestServer.bytes(300_000);

    /** Serves BODY with Range; the first data request stops after HOLD bytes until released; after: scripted statuses. */
    static final class GateServer implements AutoCloseable {
        /**
         * Both the threshold and the amount sent first: only a request for more than 100,000 bytes
         * is held, and it gets its first 100,000 bytes before waiting.
         */
        static final int HOLD = 100_000;
        final HttpServer server;
        /**
         * Counted down by a test or by close(); until then the held response blocks, for at most
         * 20 seconds.
         */
        final CountDownLatch gate = new CountDownLatch(1);
        /**
         * Each data request as "path Range", so a test can check where a resumed download started
         * again.
         */
        final List<String> ranges = new CopyOnWriteArrayList<>();
        /**
         * Statuses given in turn to data requests other than the 0-0 trial; when the queue is
         * empty, the body is served normally.
         */
        final Queue<Integer> after = new ConcurrentLinkedQueue<>();
        /** Paths whose link has expired or is gone: every request, the 0-0 check too, gets this status with no Content-Length. */
        final java.util.Map<String, Integer> expired = new java.util.concurrent.ConcurrentHashMap<>();
        /**
         * Set by the first held response, so every later large request is served in full. It is
         * volatile because the server's pool threads read and write it.
         */
        volatile boolean held;

        GateServer() throws Exception {
            // Port 0 lets the system pick a free port; url() reads it back from the bound address.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                // Checked before the Range header is read, so an expired path answers every
                // request with its status.
                Integer dead = expired.get(ex.getRequestURI().getPath());
                if (dead != null) {
                    // With HttpServer, length 0 means a chunked body, so the response has no
                    // Content-Length.
                    ex.sendResponseHeaders(dead, 0);
                    ex.close();
                    return;
                }
                String range = ex.getRequestHeaders().getFirst("Range"); // okdownload sends "bytes=a-b"
                ranges.add(ex.getRequestURI().getPath() + " " + range);
                // Drops the 6 characters of "bytes=" and splits "a-b"; for example,
                // "bytes=100000-299999" gives from 100000 and to 299999.
                String[] r = range.substring(6).split("-");
                int from = Integer.parseInt(r[0]);
                int to = Integer.parseInt(r[1]);
                // The 0-0 trial has to equal from, so it never uses up a scripted status.
                Integer status = to > from ? after.poll() : null; // not the 0-0 trial
                if (status != null) {
                    // Length -1 sends the status with no body.
                    ex.sendResponseHeaders(status, -1);
                    ex.close();
                    return;
                }
                // A partial answer sized to-from+1; for example, 200,000 bytes for 100000-299999.
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + BODY.length);
                ex.sendResponseHeaders(206, to - from + 1);
                try (OutputStream out = ex.getResponseBody()) {
                    // For a fresh 0-299999 request, bytes 0 to 99,999 are sent, the handler waits
                    // on gate, then from becomes 100000 and the other 200,000 bytes follow.
                    if (!held && to - from > HOLD) {
                        held = true;
                        out.write(BODY, from, HOLD);
                        out.flush();
                        gate.await(20, TimeUnit.SECONDS);
                        from += HOLD;
                    }
                    out.write(BODY, from, to - from + 1);
                } catch (Exception ignored) {
                }
            });
            // A cached pool, so a held response does not block other requests such as the trial,
            // the page or a second file.
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        @Override
        public void close() {
            // Releases a still-held response before stopping, so its handler thread can end.
            gate.countDown();
            server.stop(0);
        }
    }

    /**
     * Builds MainActivity, as if a page were shared to it when sharedUrl is given; the extra text
     * and the clip data both carry the URL.
     */
    static MainActivity start(String sharedUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (sharedUrl != null) {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharedUrl);
            intent.setClipData(android.content.ClipData.newPlainText("url", sharedUrl));
        }
        // the device's free space, which okdownload checks before it writes
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A media link clicked in the parser view, as the app turns it into a download; returns its task. */
    static DownloadTask download(MainActivity activity, String link) {
        // Invoked as a click would be. The task shows up later in one of FileTaskMgr's lists,
        // hence the poll.
        new app.downloader.ui.MediaLinkDownloader(activity).invoke(link);
        Wait.until(() -> find(link) != null, 5000);
        // The task is derived from the entity that was found.
        return DownloadExtensions.toTask(find(link));
    }

    /**
     * Searches the downloading list, then the downloaded list, and returns the first entity with
     * exactly this url, or null when it is in neither.
     */
    static FileEntity find(String url) {
        List<FileEntity> all = new java.util.ArrayList<>(FileTaskMgr.INSTANCE.getDownloadingList());
        all.addAll(FileTaskMgr.INSTANCE.getDownloadedList());
        return all.stream().filter(e -> e.getUrl().equals(url)).findFirst().orElse(null);
    }

    static FileEntity stored(FileEntity entity) {
        // Reads the saved rows through a new TaskDao and matches by uid, so tests see what was
        // persisted rather than the entity in memory; returns null once the row is deleted.
        for (FileEntity e : new TaskDao(RuntimeEnvironment.getApplication()).getAll()) {
            if (e.getUid() == entity.getUid()) {
                return e;
            }
        }
        return null;
    }

    /**
     * Bytes saved so far according to okdownload's breakpoint store; 0 while no breakpoint exists.
     */
    static long offset(DownloadTask task) {
        BreakpointInfo info = OkDownload.with().breakpointStore().get(task.getId());
        return info == null ? 0 : info.getTotalOffset();
    }

    /** The laid-out row of item in the home list. */
    static View row(MainActivity activity, Object item) {
        // The item's index in home.items is its adapter position, so the item must be listed
        // before the row is looked up.
        HomeFragment home = activity.findFragment(HomeFragment.class);
        Wait.until(() -> home.items.contains(item), 5000);
        RecyclerView list = home.getRecyclerView();
        // Measures and lays out the list 1080 by 30000 px without a window, so rows are bound and
        // their views can be read and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list.findViewHolderForAdapterPosition(home.items.indexOf(item)).itemView;
    }

    /**
     * Joins the text of every TextView under view, depth first, each followed by a space, so a
     * row's visible strings can be searched with contains.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        // The loop condition also stops at once for a view that is neither a TextView nor a
        // ViewGroup, which gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void downloadCompletesAndIsListedInRecentDownloads() throws Exception {
        // A plain TestServer with no gate, so the file downloads straight through.
        try (TestServer server = new TestServer().file("/clip.mp4", BODY)) {
            MainActivity activity = start(null);
            String link = server.url("/clip.mp4");
            download(activity, link);
            // Waits for the done flag and for the entity to be in the downloaded list.
            Wait.until(() -> find(link).getDone() && FileTaskMgr.INSTANCE.getDownloadedList().contains(find(link)), 10000);
            FileEntity done = find(link);
            // The finished file must match BODY byte for byte.
            assertArrayEquals(BODY, Files.readAllBytes(new File(done.getDirectory(), done.getFilename()).toPath()));
            Wait.until(() -> stored(done).getDone(), 5000); // saved in the background after the move
            // The row shows the title, or the filename when the title is empty.
            assertTrue(text(row(activity, done)).contains(done.getTitle().isEmpty() ? done.getFilename() : done.getTitle()));

            // The media scan of a finished file lets the scanner go once the file is scanned.
            MediaScanner scanner = new MediaScanner(activity);
            AtomicInteger scanned = new AtomicInteger();
            // Counts completions; the return value null fits the Function0 the field holds.
            scanner.onComplete = () -> {
                scanned.incrementAndGet();
                return null;
            };
            // Scans finish on the platform's background thread: held there until every scan is asked for.
            ShadowLooper scans = shadowOf(BackgroundThread.get().getLooper());
            // While the looper is paused, no scan result can arrive before scanFiles has returned.
            scans.pause();
            scanner.scanFiles(FileEntityUtils.getLocalPath(done), null);
            scans.unPause();
            // Exactly one completion for the one file.
            Wait.until(() -> scanned.get() == 1, 5000);
            // The scanner's connection is no longer connected once the requested scan has
            // finished.
            assertFalse(scanner.connection.isConnected());
        }
    }

    @Test
    public void serviceShowsCountThenStopsWhenAllComplete() throws Exception {
        try (GateServer server = new GateServer()) {
            MainActivity activity = start(null);
            download(activity, server.url("/svc.mp4"));
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The download started DownloadService. Robolectric only records that intent, so the
            // test builds the service with it.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            // Creates the service and delivers onStartCommand with flags 0 and start id 1.
            DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // While the gate holds the only download, the notification title counts it.
            Wait.until(() -> "1 downloading".equals(title(nm)), 5000);
            // Lets the held transfer finish.
            server.gate.countDown();
            // Once all tasks complete, the title changes and the service stops itself.
            Wait.until(() -> "download task all complete".equals(title(nm)) && shadowOf(service).isStoppedBySelf(), 10000);
        }
    }

    /**
     * The title of the first posted notification, or null when none is posted; a notification
     * without a title gives "null".
     */
    static String title(NotificationManager nm) {
        List<Notification> all = shadowOf(nm).getAllNotifications();
        return all.isEmpty() ? null : String.valueOf(all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void pauseAndResumeFromRowContinuesFromSavedOffset() throws Exception {
        try (GateServer server = new GateServer()) {
            MainActivity activity = start(null);
            String link = server.url("/pause.mp4");
            // okdownload reports progress (with the speed) at most every 3 s of the device's clock
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            DownloadTask task = download(activity, link);
            // With the gate shut, the task holds at most 100,000 bytes, so a positive offset means
            // it is mid-file.
            Wait.until(() -> offset(task) > 0, 5000);
            FileEntity entity = DownloadExtensions.fileEntityOf(task);
            // a running row shows its speed, a paused one done/total
            Wait.until(() -> text(row(activity, task)).contains("/s"), 5000);
            // The pause button toggles: this click pauses and the later one resumes.
            row(activity, task).findViewById(app.R.id.btn_pause).performClick();
            // Waits for the row label and the stored pause flag.
            Wait.until(() -> text(row(activity, task)).contains("Paused") && stored(entity).getPause(), 5000);
            // A paused row shows done/total, so "/" plus BODY's readable size.
            assertTrue(text(row(activity, task)).contains("/" + Util.humanReadableBytes(BODY.length, false)));
            // The breakpoint offset at the moment of the pause.
            long saved = offset(task);
            // Frees the held handler; held is already set, so the resumed request is served in
            // full.
            server.gate.countDown();
            row(activity, task).findViewById(app.R.id.btn_pause).performClick();
            Wait.until(() -> find(link).getDone(), 10000);
            // The resume asks for exactly saved to the end; for example, "bytes=100000-299999"
            // after 100,000 saved bytes. On failure the message lists every recorded range.
            assertTrue(server.ranges.toString(), server.ranges.contains("/pause.mp4 bytes=" + saved + "-299999"));
            assertFalse(stored(entity).getPause());
            assertArrayEquals(BODY, Files.readAllBytes(new File(entity.getDirectory(), entity.getFilename()).toPath()));
        }
    }

    @Test
    public void retryRestartsBelow400AndReparsesExpiredLinkFromOldOffset() throws Exception {
        try (GateServer server = new GateServer()) {
            String page = server.url("/page.html");
            String fresh = server.url("/cdn/gone.mp4");
            // A page with two media links: /other.mp4 first, then /cdn/gone.mp4, whose file name
            // matches the task's gone.mp4.
            server.server.createContext("/page.html", ex -> {
                // another media link first, then the fresh link of the same file
                byte[] html = ("<video src=\"" + server.url("/other.mp4") + "\"></video><video src=\"" + fresh + "\"></video>").getBytes();
                ex.sendResponseHeaders(200, html.length);
                ex.getResponseBody().write(html);
                ex.close();
            });
            // Starting from the shared page makes it the website recorded on the entity, as
            // checked below.
            MainActivity activity = start(page);
            // The first data request of /gone.mp4 answers 304.
            server.after.add(304);
            DownloadTask task = download(activity, server.url("/gone.mp4"));
            DownloadTaskInfo info = DownloadExtensions.info(task);
            FileEntity entity = info.fileEntity;
            assertEquals(page, entity.getWebsite());
            // 304 (below 400): restarted after 3 s with the retry label
            Wait.until(() -> info.label.equals("Download failed 304, Retry:1"), 5000);
            // The restarted download then runs until the gate holds it.
            Wait.until(() -> offset(task) > 0, 5000);
            // paused at an offset, resumed on an expired link (403): the page gives a fresh url that goes on from there
            row(activity, task).findViewById(app.R.id.btn_pause).performClick();
            Wait.until(() -> info.isPaused() && offset(task) > 0, 5000);
            // The offset at the pause, which the fresh link must resume from.
            long saved = offset(task);
            // From now on every request for /gone.mp4, the trial included, gets 403.
            server.expired.put("/gone.mp4", 403);
            server.gate.countDown();
            row(activity, task).findViewById(app.R.id.btn_pause).performClick();
            // The 403 on resume is labelled as an expired link, with a retry count.
            Wait.until(() -> info.label.startsWith("Link expired:403, Retry:"), 5000);
            Wait.until(() -> entity.getDone(), 10000);
            // The fresh link from the page is asked for from the saved offset, not from 0, and the
            // file still ends up whole.
            assertTrue(server.ranges.toString(), server.ranges.contains("/cdn/gone.mp4 bytes=" + saved + "-299999"));
            assertArrayEquals(BODY, Files.readAllBytes(new File(entity.getDirectory(), entity.getFilename()).toPath()));
            // a link that answers 404 has no link of its own name on the page: it is not switched to another file
            server.expired.put("/lost.mp4", 404);
            DownloadTask lost = download(activity, server.url("/lost.mp4"));
            Wait.until(() -> DownloadExtensions.info(lost).label.startsWith("Link expired:404"), 5000);
            // A one-element array, so the callback can set the result; it stays null until the
            // callback runs.
            Boolean[] found = new Boolean[1];
            app.downloader.ui.DownloaderDelegate.INSTANCE.reparseFile(DownloadExtensions.fileEntityOf(lost), (ok, url) -> {
                found[0] = ok;
                return null;
            });
            Wait.until(() -> found[0] != null, 5000);
            // The page has no link named lost.mp4, so the reparse reports failure.
            assertFalse(found[0]);
            // The task stays paused.
            assertTrue(DownloadExtensions.info(lost).isPaused());
            // /other.mp4, listed first on the page, was not requested at any point in this test.
            assertFalse(server.ranges.toString(), server.ranges.toString().contains("/other.mp4"));
            // after the maximum of failures the task is paused with the fail-times label
            server.after.add(304);
            server.after.add(503);
            DownloadTask failing = download(activity, server.url("/bad.mp4"));
            // One failure has been counted after the 304.
            Wait.until(() -> DownloadExtensions.info(failing).retryCount == 1, 5000);
            // Setting the counter to the maximum makes the next failure, the 503, the last one.
            DownloadExtensions.info(failing).retryCount = DownloadExtensions.info(failing).maxRetries;
            Wait.until(() -> DownloadExtensions.info(failing).label.equals("Failed times : 8"), 5000);
            // the label comes first; the pause is then saved in the background
            Wait.until(() -> stored(DownloadExtensions.fileEntityOf(failing)).getPause(), 5000);
        }
    }

    @Test
    public void deleteTaskFromRowAndDownloadedEntry() throws Exception {
        try (GateServer server = new GateServer()) {
            MainActivity activity = start(null);
            String link = server.url("/del.mp4");
            DownloadTask task = download(activity, link);
            // Waits until the task is mid-file before deleting it.
            Wait.until(() -> offset(task) > 0, 5000);
            FileEntity entity = DownloadExtensions.fileEntityOf(task);
            File file = new File(entity.getDirectory(), entity.getFilename());
            // The row's delete button removes the task.
            row(activity, task).findViewById(app.R.id.btn_delete).performClick();
            // It is gone from both lists and from the stored rows, and the partial file is
            // removed.
            Wait.until(() -> find(link) == null && stored(entity) == null, 5000);
            assertFalse(file.exists());
            // the cancel's end reaching the listener only after the removal is taken as error 0,
            // and the restart it queues leaves the deleted task stopped
            Wait.until(() -> DownloadTaskManager.tasks.get(DownloadTaskManager.INSTANCE.fileKey(entity)) == null, 5000);
            // Delivers a cancel end to the listener by hand.
            DownloadTaskListener.INSTANCE.taskEnd(task, EndCause.CANCELED, null, new SpeedCalculator());
            assertTrue(DownloadExtensions.info(task).label.startsWith("Download failed 0, Retry:"));
            AtomicInteger retried = new AtomicInteger();
            // Launches DelayedTaskCoroutine with a 3000 ms delay and the counter as its action.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DelayedTaskCoroutine(null, 3000L, retried::incrementAndGet, null));
            // The 10-second limit covers the 3-second delay.
            Wait.until(() -> retried.get() == 1, 10000);
            // The deleted task is neither pending nor running, and its file was not written again.
            assertFalse(StatusUtil.isSameTaskPendingOrRunning(task));
            assertFalse(file.exists());
            String kept = server.url("/kept.mp4");
            download(activity, kept);
            Wait.until(() -> find(kept).getDone(), 10000);
            FileEntity done = find(kept);
            // Deleting a finished download through FileTaskMgr; the done callback only returns
            // null.
            FileTaskMgr.INSTANCE.deleteFile(done, () -> null);
            // The finished entry leaves the lists and the stored rows, and its file is removed.
            Wait.until(() -> find(kept) == null && stored(done) == null, 5000);
            assertFalse(new File(done.getDirectory(), done.getFilename()).exists());
        }
    }
}
