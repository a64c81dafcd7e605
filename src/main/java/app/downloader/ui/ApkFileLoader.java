/*
 * Starts an AndroidX loader that scans for files with the "apk" suffix and hands the results to
 * the given FileLoadTask through FileLoaderCallbacks.
 */
package app.downloader.ui;

import androidx.loader.app.LoaderManager;
import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;

import com.vincent.filepicker.filter.entity.NormalFile;
import kotlin.jvm.internal.Intrinsics;

public final class ApkFileLoader extends BaseFileLoader<NormalFile> {
    @Override
    public void startLoading(androidx.fragment.app.FragmentActivity activity, FileLoadTask<NormalFile> fileLoadTask) {
        // Both arguments are required; a null one throws before any loader is created.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "act");
            throw null;
        } else if (fileLoadTask != null) {
            String[] suffixes = {"apk"};
            // Id 3 names this loader within the activity's LoaderManager, and initLoader reuses an
            // existing loader with that id instead of starting a new one.
            LoaderManager.getInstance(activity).initLoader(3, null, new FileLoaderCallbacks(activity, fileLoadTask, FileLoaderCallbacks.TYPE_FILE, suffixes));
        } else {
            Intrinsics.checkNotNullParameter(fileLoadTask, "callback");
            throw null;
        }
    }
}
