/*
 * Reports a button click on a confirm dialog to its ConfirmPrompt. Mode 0 passes true and mode 1
 * passes false to the prompt's callback, together with the prompt's request and the fixed
 * dismissValue.
 */
package unnamed;

import android.content.DialogInterface;

import app.browser.core.prompt.ConfirmPrompt;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Object owner;

    /**
     * Passed unchanged as the third callback argument in both modes.
     */
    public final boolean dismissValue;

    public ConfirmDialogListener(int i, Object obj, boolean z) {
        this.mode = i;
        this.owner = obj;
        this.dismissValue = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is ignored, so the answer depends only on mode.
        int mode = this.mode;
        if (mode == 0) {
            ConfirmPrompt prompt = (ConfirmPrompt) this.owner;
            prompt.callback.invoke(prompt.request, true, this.dismissValue);
        } else {
            if (mode != 1) {
                throw null;
            }
            ConfirmPrompt prompt2 = (ConfirmPrompt) this.owner;
            prompt2.callback.invoke(prompt2.request, false, this.dismissValue);
        }
    }
}
