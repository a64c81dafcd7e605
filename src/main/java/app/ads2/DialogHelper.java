package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Builds the app's simple dialogs: a message, a confirm with an OK button (optionally with a text
 * field), or a given view; and the confirm before opening another app's activity.
 */
public final class DialogHelper {
    /** Gives an extra view (e.g. an ad container) for the open-app dialog; null for none. */
    public static Function2<? super Activity, ? super Boolean, ? extends android.view.ViewGroup> factory = NoOpActivityAction.INSTANCE;
    public static final DialogFactoryHolder Companion = new DialogFactoryHolder(null);

    public final Tracker logger = new Tracker("dialog");
    public boolean cancelable = true;
    /** Dismiss the confirm dialog after its OK button ran the callback. */
    public boolean autoDismiss = true;

    /** A message dialog; null without a context. */
    public final AlertDialog createDialog(Context context, String title, String message) {
        if (context == null) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * A confirm dialog. With editText non-null a text field prefilled with it is shown and OK hands
     * its text to onOk; otherwise OK hands the message. Null without a context.
     */
    public final AlertDialog createDialog(Context context, String title, String message, String okText, String editText,
                                          final kotlin.jvm.functions.Function1<? super String, ?> onOk) {
        if (context == null) {
            return null;
        }
        final AlertDialog dialog = createDialog(context, title, message);
        final EditText input;
        if (editText != null) {
            input = new EditText(context);
            input.setSingleLine(true);
            input.setText(editText);
            dialog.setView(input);
        } else {
            input = null;
        }
        final String answer = message;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (onOk != null) {
                    onOk.invoke(input != null ? input.getText().toString() : answer);
                }
                if (autoDismiss) {
                    d.dismiss();
                }
            }
        });
        return dialog;
    }

    /** A dialog showing contentView; null without an activity. */
    public final AlertDialog createDialog(Activity activity, View contentView, boolean cancelable) {
        if (activity == null) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(contentView);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /** A list dialog of items; picking one dismisses it and hands its index to onChoice. */
    public final android.app.Dialog create(Activity activity, final kotlin.jvm.functions.Function1<Object, ?> onChoice,
                                           CharSequence... items) {
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                onChoice.invoke(which);
            }
        });
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * Asks "OPEN <app> ?" before starting intent from activity; YES starts it, NO does nothing.
     * An intent that no app handles is dropped.
     */
    public final void openActivity(Activity activity, Intent intent) {
        logger.logDebug(new OpenActivityMessage(this, activity, intent));
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentActivities(intent, 0);
        if (infos == null || infos.isEmpty()) {
            return;
        }
        ResolveInfo info = infos.get(0);
        LaunchRequest request = new LaunchRequest(activity, intent);
        request.data.element = new Pair<>(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm));
        new ShowDialogAction(request).invoke();
    }
}
