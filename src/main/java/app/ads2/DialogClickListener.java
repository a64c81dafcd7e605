/*
 * Handles a choice in the open-activity dialog: the first item starts the intent held by the
 * owning ShowDialogAction, and any other item does nothing.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.Pair;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ShowDialogAction owner;

    public DialogClickListener(ShowDialogAction receiver, Pair pair) {
        this.owner = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 is the "YES" item set by ShowDialogAction.
        if (i != 0) {
            return;
        }
        this.owner.holder.intent.addFlags(268435456);
        Activity activity = owner.holder.activity;
        // When no activity is held, the choice is ignored.
        if (activity != null) {
            activity.startActivity(this.owner.holder.intent);
        }
    }
}
