// Stands in for androidx.fragment.app.FragmentTransaction: b(fragment) = detach, a(fragment, state) = setMaxLifecycle;
// add and attach keep their names.
package h2.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class s {
    public final FragmentTransaction transaction;

    s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public s add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public s attach(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    public s b(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public s a(Fragment fragment, h2.n.e.b state) {
        transaction.setMaxLifecycle(fragment, state.state);
        return this;
    }
}
