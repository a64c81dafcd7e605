// Stands in for the fragment-stack library's per-fragment delegate
// (me.yokeyword.fragmentation.SupportFragmentDelegate): loads a root fragment into its fragment's
// container and pops its fragment's back stack through the TransactionDelegate.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public final class SupportFragmentDelegate {
    private final Fragment mFragment;
    private final TransactionDelegate mTransactionDelegate = new TransactionDelegate();

    SupportFragmentDelegate(SupportFragment fragment) {
        this.mFragment = fragment;
    }

    /** Puts toFragment into containerId of this fragment's child manager. */
    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        mTransactionDelegate.loadRootTransaction(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnim);
    }

    /** Goes back one step in the back stack of the manager this fragment is added to. */
    @SuppressWarnings("deprecation")
    public void pop() {
        mTransactionDelegate.pop(mFragment.getFragmentManager());
    }
}
