/*
 * Handles clicks on dialog menu items: invoke takes a MenuEntry, runs its action and then
 * dismisses the AlertDialog passed in at construction. Modes 0 and 1 do the same thing, and any
 * other mode throws a NullPointerException.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import browser.client.main.menu.MenuEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        switch(mode) {
            case 0:
                final MenuEntry entry = (MenuEntry)obj;
                // A null entry fails the parameter check under the name "item" before anything
                // runs, so the dialog stays open.
                if(entry == null) {
                    Intrinsics.checkNotNullParameter(entry, "item");
                    throw null;
                }
                // The action runs before dismiss, so if the action throws, the dialog is not
                // dismissed.
                entry.action.invoke();
                ((AlertDialog)dialog).dismiss();
                return Unit.INSTANCE;
            case 1:
                final MenuEntry entry2 = (MenuEntry)obj;
                if(entry2 == null) {
                    Intrinsics.checkNotNullParameter(entry2, "item");
                    throw null;
                }
                entry2.action.invoke();
                ((AlertDialog)dialog).dismiss();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * o is cast to AlertDialog only when an item is handled, so a wrong type fails on first use, not
     * here.
     */
    public DialogDismissAction(int i, Object o) {
        super(1);
        this.mode = i;
        this.dialog = o;
    }

    public final int mode;

    public final Object dialog;
}
