package app.browser.core.prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ConfirmDialogListener;

/**
 * A page's JavaScript confirm(): OK answers true (ConfirmDialogListener 0), Cancel false (1).
 * callback receives the request, the answer and dismissValue.
 */
public final class ConfirmPrompt {
    /** The default answer: confirm or cancel the page's JsResult. */
    public static final Function3<JsResult, Boolean, Boolean, Unit> ANSWER_PAGE = (result, answer, dismissed) -> {
        if (answer) {
            result.confirm();
        } else {
            result.cancel();
        }
        return Unit.INSTANCE;
    };

    public final JsResult request;
    public final String message;
    public final Function3<JsResult, Boolean, Boolean, Unit> callback;

    public ConfirmPrompt(JsResult request, String message, Function3<JsResult, Boolean, Boolean, Unit> callback) {
        this.request = request;
        this.message = message == null ? "" : message;
        this.callback = callback;
    }

    /** Shows the prompt; backing out of it answers false. Returns the dialog. */
    public AlertDialog show(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(0, this, false))
                .setNegativeButton(android.R.string.cancel, new ConfirmDialogListener(1, this, false))
                .setOnCancelListener(d -> callback.invoke(request, false, true))
                .create();
        dialog.show();
        return dialog;
    }
}
