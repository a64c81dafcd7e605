package app.browser.core.settings.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import acr.browser.lightning.MainActivity;
import app.browser.core.R;
import app.browser.core.database.bookmark.BookmarkDatabase;
import app.config.AppEnvironment;
import app.downloader.ui.browser.BrowserController;
import app.log.Logger;
import app.log.LoggerImpl;

/**
 * Bookmark settings: export the bookmarks to a file and import them back. A failure goes to the
 * export or import callback, which reports it (ImportExportErrorHandler): an error dialog while
 * this fragment is added to a live activity, else a toast. Its rows export to and import from
 * bookmarks.json in the download folder.
 */
public class BookmarkSettingsFragment extends Fragment {
    private final Logger logger = new LoggerImpl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BrowserController browser = ((MainActivity) requireActivity()).getBrowser();
        File folder = new File(AppEnvironment.config().getMDownloadDir());
        File file = new File(folder, "bookmarks.json");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView export = new TextView(inflater.getContext());
        export.setText(R.string.export_bookmarks);
        export.setPadding(24, 16, 24, 16);
        export.setOnClickListener(v -> {
            folder.mkdirs();
            exportBookmarks(browser.bookmarkDatabase, file);
        });
        root.addView(export);
        TextView importRow = new TextView(inflater.getContext());
        importRow.setText(R.string.import_bookmarks);
        importRow.setPadding(24, 16, 24, 16);
        importRow.setOnClickListener(v -> {
            importBookmarks(browser.bookmarkDatabase, file);
            browser.onBookmarksChanged();
        });
        root.addView(importRow);
        return root;
    }

    public Logger getLogger() {
        return logger;
    }

    public Context getSafeContext() {
        return getContext();
    }

    /** Writes every bookmark as JSON into file; returns false after reporting a failure. */
    public boolean exportBookmarks(BookmarkDatabase database, File file) {
        BookmarkExportCallback callback = new BookmarkExportCallback(new ExportListener(this));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(database.exportJson().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            callback.onError(e);
            return false;
        }
    }

    /** Adds the bookmarks of a file made by exportBookmarks; returns how many were new, or -1 after reporting a failure. */
    public int importBookmarks(BookmarkDatabase database, File file) {
        BookmarkImportCallback callback = new BookmarkImportCallback(this);
        try (InputStream in = new FileInputStream(file)) {
            return database.importJson(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (Exception e) {
            callback.onError(e);
            return -1;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return buffer.toByteArray();
    }

    /** The export button's listener; outer is the fragment it belongs to. */
    public static final class ExportListener {
        public final BookmarkSettingsFragment outer;

        public ExportListener(BookmarkSettingsFragment outer) {
            this.outer = outer;
        }
    }
}
