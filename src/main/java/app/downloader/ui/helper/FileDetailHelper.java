/*
 * Builds a message from a downloaded file's location on disk, its formatted size, its link and its
 * source page, and shows it in a cancelable dialog titled with the file name.
 */
package app.downloader.ui.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.format.Formatter;

import com.tinypretty.downloader.room.FileEntity;

import java.io.File;

import app.ads2.DialogHelper;

/** A dialog with a downloaded file's details: path, size, link and source page. */
public final class FileDetailHelper {
    public static final FileDetailHelper INSTANCE = new FileDetailHelper();

    private FileDetailHelper() {
    }

    public final void openFileDetail(Activity activity, FileEntity file) {
        // The path is the entity's directory joined with its file name; for a missing file,
        // length() returns 0, so the size reads as zero.
        File local = new File(file.getDirectory(), file.getFilename());
        String message = "Path: " + local.getAbsolutePath()
                + "\nSize: " + Formatter.formatFileSize(activity, local.length())
                + "\nUrl: " + file.getUrl()
                + "\nWebsite: " + file.getWebsite();
        DialogHelper helper = new DialogHelper();
        helper.cancelable = true;
        Dialog dialog = helper.createDialog(activity, file.getFilename(), message);
        // When createDialog gives null, nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }
}
