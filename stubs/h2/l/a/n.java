// Stands in for androidx.fragment.app.FragmentManager under its shortened name: hands on to the real one.
package h2.l.a;

import androidx.fragment.app.FragmentManager;

public final class n {
    public final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    public androidx.fragment.app.Fragment findFragmentByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public s beginTransaction() {
        return new a(this, manager.beginTransaction());
    }

    /** Runs the record's operations at once (commitNow, allowing state loss when asked). */
    public void execSingleAction(a record, boolean allowStateLoss) {
        if (allowStateLoss) {
            record.transaction.commitNowAllowingStateLoss();
        } else {
            record.transaction.commitNow();
        }
    }
}
