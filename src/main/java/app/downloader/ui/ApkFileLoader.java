package app.downloader.ui;

import androidx.loader.app.LoaderManager;

import com.vincent.filepicker.filter.entity.NormalFile;

public final class ApkFileLoader extends BaseFileLoader<NormalFile> {
    @Override
    public void startLoading(androidx.fragment.app.FragmentActivity activity, FileLoadTask<NormalFile> fileLoadTask) {
        // Both arguments are required. A null one fails before any loader is started.
        if (activity == null) {
            h2.q.a.a("act");
            throw null;
        } else if (fileLoadTask != null) {
            // The suffix list handed to the loader holds only apk.
            String[] suffixes = {"apk"};
            LoaderManager.getInstance(activity).initLoader(3, null, new i2.q.a.b.a.a(activity, fileLoadTask, 3, suffixes));
        } else {
            h2.q.a.a("callback");
            throw null;
        }
    }
}
