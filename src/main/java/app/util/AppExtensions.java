package app.util;

import android.content.SharedPreferences;
import android.webkit.WebView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.tinypretty.downloader.room.FileEntity;

import java.io.File;

import app.config.AppEnvironment;
import app.localfiles.LocalFileItem;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The app's own small extension helpers: a boolean preference delegate, file paths and rows, log
 * text and download-task status.
 */
public final class AppExtensions {
    /** Log text is cut to this many characters when no length is given. */
    public static final int DEFAULT_LOG_LENGTH = 100;

    private AppExtensions() {
    }

    /**
     * A boolean preference delegate: the value lives in AppEnvironment's preferences under key and
     * reads as defaultValue until it is first written. env names the storage owner; the storage
     * is AppEnvironment's.
     */
    public static ReadWriteProperty<Object, Boolean> booleanPreference(Object env, final String key, final boolean defaultValue) {
        return new ReadWriteProperty<Object, Boolean>() {
            @Override
            public Boolean getValue(Object thisRef, KProperty<?> property) {
                return AppEnvironment.preferences().getBoolean(key, defaultValue);
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
                SharedPreferences.Editor editor = AppEnvironment.preferences().edit();
                editor.putBoolean(key, value != null && value);
                editor.apply();
            }
        };
    }

    /** The local path of a download: its directory joined with its file name. */
    public static String localPath(FileEntity entity) {
        return entity.getId();
    }

    /** The path of the file name inside directory. */
    public static String filePath(String fileName, String directory) {
        return new File(directory, fileName).getPath();
    }

    /** The list row of a local file (an edited, music or private file). */
    public static Object localFileRow(File file) {
        return new LocalFileItem(file);
    }

    /** A short description of a web view for the log: its url, or "null" when it has none. */
    public static String logText(WebView webView) {
        return String.valueOf(webView.getUrl());
    }

    /**
     * Text cut to maxLength characters for the log, with "..." when it was longer. Bit 1 of mask
     * means maxLength was omitted (DEFAULT_LOG_LENGTH).
     */
    public static String truncate(String text, int maxLength, int mask) {
        if ((mask & 1) != 0) {
            maxLength = DEFAULT_LOG_LENGTH;
        }
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    /** COMPLETED when the task's file is complete, UNKNOWN when no info is stored, else IDLE. */
    public static StatusUtil.Status completionStatus(DownloadTask task) {
        return StatusUtil.isCompletedOrUnknown(task);
    }

    /** The task's current status (pending, running, completed, idle or unknown). */
    public static StatusUtil.Status status(DownloadTask task) {
        return StatusUtil.getStatus(task);
    }
}
