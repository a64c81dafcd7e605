package unnamed;

import android.app.Activity;
import android.app.Dialog;

import app.home.list.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: failure callback of the video-to-audio conversion. It closes the progress dialog (which
 * may be null) and tells the user. It may be called with or without the error.
 */
public final class FragmentDialogLambda extends Lambda implements Function0, Function1 {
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
        return invoke(null);
    }

    @Override
    public final Object invoke(Object error) {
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
        return Unit.INSTANCE;
    }
}
