package unnamed;

import android.app.Activity;
import android.app.Dialog;

import app.home.list.HomeFragment;

/**
 * Kind 2: failure callback of the video-to-audio conversion. It closes the progress dialog (which
 * may be null) and tells the user. It may be called with or without the error.
 */
public final class FragmentDialogLambda extends m2.v.c.j implements m2.v.b.a, m2.v.b.b {
    public final int kind;
    public final Object host;
    public final Object dialog;

    public FragmentDialogLambda(int kind, Object host, Object dialog) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return a(null);
    }

    @Override
    public final Object a(Object error) {
        if (kind != 2) {
            throw null;
        }
        Dialog progress = (Dialog) dialog;
        if (progress != null) {
            progress.dismiss();
        }
        Activity activity = ((HomeFragment) host).getActivity();
        if (activity != null) {
            Dialog failure = new app.ads2.DialogHelper().createDialog(activity, "Convert failed",
                    error == null ? "Convert failed" : String.valueOf(error));
            failure.show();
        }
        return m2.p.a;
    }
}
