package app.downloader.ui;

import androidx.loader.app.LoaderManager;
import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;

import com.vincent.filepicker.filter.entity.NormalFile;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scans the device for video files; the picker groups them by folder and FileLoadTask turns each
 * folder into an ItemState for the home's local video section.
 */
public final class VideoFileLoader extends BaseFileLoader<NormalFile> {
    static final String[] SUFFIXES = {"mp4", "3gp", "mkv", "webm", "avi", "mov", "flv", "m4v", "ts"};

    @Override
    public void startLoading(androidx.fragment.app.FragmentActivity activity, FileLoadTask<NormalFile> fileLoadTask) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "act");
            throw null;
        } else if (fileLoadTask == null) {
            Intrinsics.checkNotNullParameter(fileLoadTask, "callback");
            throw null;
        }
        // Loader id 1 keeps it apart from ApkFileLoader's id 3; type 3 filters by suffix.
        LoaderManager.getInstance(activity).initLoader(1, null, new FileLoaderCallbacks(activity, fileLoadTask, FileLoaderCallbacks.TYPE_FILE, SUFFIXES));
    }
}
