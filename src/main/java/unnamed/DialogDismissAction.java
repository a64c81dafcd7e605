package unnamed;

import androidx.appcompat.app.AlertDialog;

import browser.client.main.menu.MenuEntry;

public final class DialogDismissAction extends m2.v.c.j implements m2.v.b.b {

    @Override
    public final Object a(Object obj) {
        // Both modes do the same work. The action runs first, so if it throws, the dialog stays
        // open.
        switch(mode) {
            case 0:
                final MenuEntry entry = (MenuEntry)obj;
                // A null item stops here with an exception before any action runs or the dialog
                // closes.
                if(entry == null) {
                    h2.q.a.a("item");
                    throw null;
                }
                entry.action.invoke();
                ((AlertDialog)dialog).dismiss();
                return m2.p.a;
            case 1:
                final MenuEntry entry2 = (MenuEntry)obj;
                if(entry2 == null) {
                    h2.q.a.a("item");
                    throw null;
                }
                entry2.action.invoke();
                ((AlertDialog)dialog).dismiss();
                return m2.p.a;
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
