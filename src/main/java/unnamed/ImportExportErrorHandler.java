/*
 * Error callbacks for bookmark export (mode 0) and bookmark import (mode 1). Each logs the
 * throwable under the "BookmarkSettingsFrag" tag through the owning fragment's logger and then
 * tells the user. When the fragment's activity is present, not finishing, and the fragment is
 * still added, a dialog titled title_error shows the failure text. Otherwise a short Toast with
 * the same text is shown through getSafeContext. The fragment field holds a
 * BookmarkExportCallback, reached through listener.outer, or a BookmarkImportCallback, reached
 * through fragment.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import app.browser.core.BrowserDialogs;
import app.browser.core.R;
import app.log.LoggerImpl;
import app.browser.core.settings.bookmark.BookmarkExportCallback;
import app.browser.core.settings.bookmark.BookmarkImportCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportExportErrorHandler extends Lambda implements Function1 {

    public final int mode;

    public final Object fragment;

    public ImportExportErrorHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.fragment = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            Throwable throwable = (Throwable) obj;
            if (throwable == null) {
                // A null throwable throws from the Kotlin check, so nothing is logged or shown.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                throw null;
            }
            ((LoggerImpl) ((BookmarkExportCallback) this.fragment).listener.outer.getLogger()).log("BookmarkSettingsFrag", "onError: exporting bookmarks", throwable);
            Activity activity = ((BookmarkExportCallback) this.fragment).listener.outer.getActivity();
            // A dialog needs a live activity window. A null activity, a finishing activity or a
            // detached fragment therefore falls back to the Toast, which only needs a context.
            if (activity == null || activity.isFinishing() || !((BookmarkExportCallback) this.fragment).listener.outer.isAdded()) {
                Toast.makeText(((BookmarkExportCallback) this.fragment).listener.outer.getSafeContext(), R.string.bookmark_export_failure, 0).show();
            } else {
                BrowserDialogs.showMessage(activity, R.string.title_error, R.string.bookmark_export_failure);
            }
            return Unit.INSTANCE;
        }
        if (i != 1) {
            throw null;
        }
        Throwable throwable2 = (Throwable) obj;
        if (throwable2 == null) {
            Intrinsics.checkNotNullParameter(throwable2, "throwable");
            throw null;
        }
        ((LoggerImpl) ((BookmarkImportCallback) this.fragment).fragment.getLogger()).log("BookmarkSettingsFrag", "onError: importing bookmarks", throwable2);
        Activity activity2 = ((BookmarkImportCallback) this.fragment).fragment.getActivity();
        if (activity2 == null || activity2.isFinishing() || !((BookmarkImportCallback) this.fragment).fragment.isAdded()) {
            Toast.makeText(((BookmarkImportCallback) this.fragment).fragment.getSafeContext(), R.string.import_bookmark_error, 0).show();
        } else {
            BrowserDialogs.showMessage(activity2, R.string.title_error, R.string.import_bookmark_error);
        }
        return Unit.INSTANCE;
    }
}
