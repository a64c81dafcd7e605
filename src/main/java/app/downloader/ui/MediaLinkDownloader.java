/*
 * Builds a FileEntity from a picked link. The website is MainActivity's current page when that is
 * the host. The name comes from the link's last path segment with a time stamp in front.
 * DownloadExtensions.downloadFile's callback toasts a refused add.
 */
package app.downloader.ui;

import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tinypretty.downloader.room.FileEntity;

import app.config.AppEnvironment;
import common.util.DownloadExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A media link picked in the parser view: it is downloaded into the download folder, with the
 * page it was found on as its website, and the home list shows the new task.
 */
public final class MediaLinkDownloader extends Lambda<kotlin.Unit> implements Function1<String, kotlin.Unit> {
    public final FragmentActivity activity;

    public MediaLinkDownloader(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke(String link) {
        String website = "";
        if (activity instanceof acr.browser.lightning.MainActivity) {
            String current = acr.browser.lightning.MainActivity.getCurrentUrl((acr.browser.lightning.MainActivity) activity);
            website = current == null ? "" : current;
        }
        // A link ending in /media/clip?id=1 gives "clip", which becomes "<millis>_clip.mp4". A
        // link without a path segment gives "video.mp4".
        String name = Uri.parse(link).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "video";
        }
        if (!name.contains(".")) {
            name = name + ".mp4";
        }
        // FileParser.pick strips this "<millis>_" stamp again when a reparse looks for the file on
        // its page.
        FileEntity entity = new FileEntity(link, website, AppEnvironment.getConfig().getMDownloadDir(), System.currentTimeMillis() + "_" + name);
        DownloadExtensions.downloadFile(entity, (added, error) -> {
            if (!added) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
            }
            // This runs whether or not the add succeeded, so the home list refreshes either way.
            DownloaderDelegate.INSTANCE.refreshFragment();
            return kotlin.Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
