// Stands in for the fragment-stack library's transactions (me.yokeyword.fragmentation.TransactionDelegate):
// load a root fragment, pop.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

final class TransactionDelegate {
    /** Puts root into containerId of manager (in the back stack when asked). */
    void loadRootTransaction(FragmentManager manager, int containerId, Fragment root, boolean addToBackStack, boolean allowAnimation) {
        if (root.isAdded()) {
            return;
        }
        String tag = root.getClass().getName();
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, root, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Goes back one step in manager's back stack; nothing when it is empty or its state is saved. */
    void pop(FragmentManager manager) {
        if (manager != null && !manager.isStateSaved() && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }
}
