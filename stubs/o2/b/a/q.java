// Stands in for the fragment-stack library's per-fragment delegate (SupportFragmentDelegate):
// s = its fragment, m = the transactions it runs (load a root fragment, pop).
package o2.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class q {
    public final l s;
    public final Transactions m = new Transactions();

    q(l fragment) {
        this.s = fragment;
    }

    public static final class Transactions {
        /** loadRootTransaction: puts root into containerId of manager (in the back stack when asked). */
        public void a(FragmentManager fragmentManager, int containerId, Fragment root, boolean addToBackStack, boolean allowAnimation) {
            if (root.isAdded()) {
                return;
            }
            String tag = root.getClass().getName();
            androidx.fragment.app.FragmentTransaction transaction =
                    fragmentManager.beginTransaction().replace(containerId, root, tag);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            transaction.commitAllowingStateLoss();
        }

        /** pop: goes back one step in manager's back stack; nothing when it is empty or its state is saved. */
        public void a(FragmentManager manager) {
            if (manager != null && !manager.isStateSaved() && manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            }
        }
    }
}
