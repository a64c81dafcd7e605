// Stands in for androidx.fragment.app.BackStackRecord: a transaction of one FragmentManager (s),
// c() = disallowAddToBackStack.
package h2.l.a;

import androidx.fragment.app.FragmentTransaction;

public final class a extends s {
    /** The manager that runs this record. */
    public final n s;

    a(n manager, FragmentTransaction transaction) {
        super(transaction);
        this.s = manager;
    }

    public s c() {
        transaction.disallowAddToBackStack();
        return this;
    }
}
