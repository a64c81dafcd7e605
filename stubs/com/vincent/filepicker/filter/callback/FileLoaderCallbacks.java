// Stands in for MultiTypeFilePicker's com.vincent.filepicker.filter.callback.FileLoaderCallbacks (library not
// served): a LoaderManager callback whose loader lists the files ending in the given suffixes, grouped by folder, and
// hands the folders to the FileLoadTask.
package com.vincent.filepicker.filter.callback;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.downloader.ui.FileLoadTask;

import com.vincent.filepicker.filter.entity.Directory;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;

    static final String[] COLUMNS = {"_id", "title", "_data", "_size", "bucket_id", "bucket_display_name",
            "date_modified", "mime_type"};
    /** Folders deeper than this below the storage root are not walked. */
    static final int MAX_DEPTH = 8;

    private final Context context;
    private final FileLoadTask<NormalFile> resultCallback;
    private final int type;
    private final String[] suffixes;

    public FileLoaderCallbacks(Context context, FileLoadTask<NormalFile> resultCallback, int type, String[] suffixes) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resultCallback = resultCallback;
        this.type = type;
        this.suffixes = suffixes != null ? suffixes : new String[0];
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Unlike the library, which queries MediaStore through a CursorLoader, this loader walks
        // the external storage folder tree itself. The type given to the constructor changes
        // neither what is loaded nor which entity is built.
        return new FileScanLoader(context, Environment.getExternalStorageDirectory(), suffixes);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (data == null) {
            return;
        }
        List<Directory<NormalFile>> directories = new ArrayList<>();
        Map<String, Directory<NormalFile>> byId = new LinkedHashMap<>();
        if (data.moveToFirst()) {
            do {
                NormalFile file = new NormalFile();
                file.setId(data.getLong(0));
                file.setName(data.getString(1));
                file.setPath(data.getString(2));
                file.setSize(data.getLong(3));
                // The bucket id here is the folder's absolute path and the id is a running row
                // number from the walk, not MediaStore ids as in the library.
                file.setBucketId(data.getString(4));
                file.setBucketName(data.getString(5));
                file.setDate(data.getLong(6));
                file.setMimeType(data.getString(7));
                Directory<NormalFile> directory = byId.get(file.getBucketId());
                if (directory == null) {
                    directory = new Directory<>();
                    directory.setId(file.getBucketId());
                    directory.setName(file.getBucketName());
                    directory.setPath(new File(file.getPath()).getParent());
                    byId.put(file.getBucketId(), directory);
                    directories.add(directory);
                }
                directory.addFile(file);
            } while (data.moveToNext());
        }
        if (resultCallback != null) {
            resultCallback.submitFiles(directories);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    public int getType() {
        return type;
    }

    /** Walks a folder tree (hidden folders skipped) and answers one cursor row per file with a wanted suffix. */
    static final class FileScanLoader extends Loader<Cursor> {
        private final File root;
        private final String[] suffixes;
        private Cursor result;

        FileScanLoader(Context context, File root, String[] suffixes) {
            super(context);
            this.root = root;
            this.suffixes = suffixes;
        }

        @Override
        protected void onStartLoading() {
            if (result != null) {
                deliverResult(result);
            }
            if (takeContentChanged() || result == null) {
                forceLoad();
            }
        }

        @Override
        protected void onForceLoad() {
            // The walk runs on the calling thread, since Loader's onForceLoad does not move work
            // to a background thread the way the library's CursorLoader does.
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            if (root != null) {
                walk(root, 0, cursor);
            }
            result = cursor;
            deliverResult(cursor);
        }

        @Override
        protected void onReset() {
            result = null;
        }

        private void walk(File dir, int depth, MatrixCursor cursor) {
            File[] children = dir.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    if (depth < MAX_DEPTH && !child.getName().startsWith(".")) {
                        walk(child, depth + 1, cursor);
                    }
                } else if (matches(child.getName())) {
                    String extension = suffixOf(child.getName());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    cursor.addRow(new Object[]{cursor.getCount() + 1L, child.getName(), child.getAbsolutePath(),
                            child.length(), dir.getAbsolutePath(), dir.getName(), child.lastModified(),
                            mimeType});
                }
            }
        }

        private boolean matches(String fileName) {
            String extension = suffixOf(fileName);
            for (String suffix : suffixes) {
                if (suffix != null && suffix.replaceFirst("^\\.", "").toLowerCase(Locale.ROOT).equals(extension)) {
                    return true;
                }
            }
            return false;
        }

        private static String suffixOf(String fileName) {
            int dot = fileName.lastIndexOf('.');
            return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
    }
}
