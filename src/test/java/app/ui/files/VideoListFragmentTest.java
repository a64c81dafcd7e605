/*
 * Checks that videos in the private download folder open only after the right PIN and can be
 * deleted from there. The test writes a file into that folder, sets a PIN through PinLock, then
 * taps the hide button twice. A wrong PIN must show the pin_wrong toast and add no
 * VideoListFragment. The right PIN must open the list with the file's row. Deleting that row
 * through its menu and confirm dialog must remove the file from disk. A back press must then take
 * the fragment away.
 */
package app.ui.files;

import static app.home.list.FileMenuTest.dialog;
import static app.home.list.FileMenuTest.ok;
import static app.home.list.FileMenuTest.pick;
import static app.ui.files.VideoFragmentTest.items;
import static app.ui.files.VideoFragmentTest.row;
import static app.ui.files.VideoFragmentTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.tinypretty.downloader.room.FileEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.config.AppEnvironment;
import app.downloader.ui.R;
import app.home.list.HomeFragment;
import app.lock.PinLock;
import testutil.AppTest;
import testutil.Wait;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest extends AppTest {
    /** Types pin into the latest PIN dialog and presses OK. */
    static void enterPin(String pin) {
        // Assumes the latest dialog is the PIN dialog and that its view is an EditText; the cast
        // throws otherwise.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the OK handler finish before the caller asserts, including
        // its toast and fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hiddenVideosAskThePinListThePrivateFolderAndDelete() throws Exception {
        File dir = new File(AppEnvironment.holder.getConfig().getMPrivateDownloadDir());
        // The folder may not exist yet, so it is created before the 512-byte file is written.
        dir.mkdirs();
        File secret = new File(dir, "secret.mp4");
        try (FileOutputStream out = new FileOutputStream(secret)) {
            out.write(new byte[512]);
        }
        HomeFragment home = startHome();
        // What the "pin_locker" settings row runs: set a PIN.
        PinLock.INSTANCE.show(home.getActivity());
        // The first PIN dialog stores the PIN, and later dialogs are checked against "1234".
        enterPin("1234");

        home.getView().findViewById(R.id.btn_hide).performClick();
        enterPin("0000");
        assertEquals(home.getString(R.string.pin_wrong), ShadowToast.getTextOfLatestToast());
        // The fragment is looked up by its class-name tag, so null means the wrong PIN opened
        // nothing.
        assertNull(home.getActivity().getSupportFragmentManager().findFragmentByTag(VideoListFragment.class.getName()));

        home.getView().findViewById(R.id.btn_hide).performClick();
        enterPin("1234");
        VideoListFragment hidden = VideoListFragment.Companion.getInstance();
        // The listing can arrive after the fragment resumes, so Wait keeps polling for up to 5 s
        // until a row named secret.mp4 is present.
        Wait.until(() -> hidden.isResumed() && items(hidden.getRecyclerView()).stream()
                .anyMatch(o -> o instanceof FileEntity && ((FileEntity) o).getFilename().equals("secret.mp4")), 5000);
        // The list may hold items that are not FileEntity, so only those are considered.
        FileEntity row = (FileEntity) items(hidden.getRecyclerView()).stream()
                .filter(o -> o instanceof FileEntity).findFirst().get();

        pick(row(hidden.getRecyclerView(), row), R.string.menu_delete);
        ok(dialog());
        // The row must leave the list, and the file must also be gone on disk.
        Wait.until(() -> !items(hidden.getRecyclerView()).contains(row), 5000);
        assertFalse(secret.exists());
        home.getActivity().onBackPressed();
        // The back press pops the fragment, and isAdded turns false once that has run.
        Wait.until(() -> !hidden.isAdded(), 5000);
    }
}
