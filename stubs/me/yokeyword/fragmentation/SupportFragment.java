// Stands in for the fragment-stack library's base fragment (me.yokeyword.fragmentation.SupportFragment)
// on androidx's Fragment: onSupportVisible()/onSupportInvisible() when the fragment becomes
// visible/invisible to the user; onBackPressedSupport() when back is pressed while it is on top;
// start, pop and loadRootFragment move through the fragment stack.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {
    /** The library's delegate for this fragment. */
    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    /** Tells child fragments when this one is shown to or hidden from the user. */
    public final VisibleDelegate visibilityDelegate = new VisibleDelegate();
    private boolean supportVisible;

    /** The fragment is now shown to the user. */
    public void onSupportVisible() {
    }

    /** The fragment is no longer shown to the user. */
    public void onSupportInvisible() {
    }

    /** True when this fragment consumed the back press; false lets the activity go back. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Shows fragment in this fragment's container on top of it, in the back stack, so a back
     * press (or a pop) returns here. A fragment already added is left as it is.
     */
    public void start(SupportFragment fragment) {
        FragmentManager manager = getParentFragmentManager();
        if (fragment == null || fragment.isAdded() || manager.isStateSaved()) {
            return;
        }
        String tag = fragment.getClass().getName();
        manager.beginTransaction()
                .add(getId(), fragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Puts toFragment into containerId of this fragment's child manager. */
    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnim);
    }

    /** Goes back one step in the back stack this fragment is in. */
    public void pop() {
        mDelegate.pop();
    }

    // ---- androidx's lifecycle, followed for the visibility callbacks ----

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) {
            setSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setSupportVisible(!hidden && parentVisible());
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        return parent == null || !parent.isHidden();
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    /** Hands this fragment's visibility on to its child fragments of this library. */
    public final class VisibleDelegate {
        public void onVisible() {
            dispatch(true);
        }

        public void onInvisible() {
            dispatch(false);
        }

        private void dispatch(boolean visible) {
            if (!isAdded()) {
                return;
            }
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()) {
                    ((SupportFragment) child).setSupportVisible(visible);
                }
            }
        }
    }
}
