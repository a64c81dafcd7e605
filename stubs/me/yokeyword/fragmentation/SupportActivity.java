// Stands in for the fragment-stack library's activity (me.yokeyword.fragmentation.SupportActivity):
// findFragment, loadRootFragment, and a back press goes first to the fragment on top (its
// onBackPressedSupport()), then to androidx's back stack, then finishes the activity.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** The added fragment of that class, or null. */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment byTag = manager.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(byTag)) {
            return fragmentClass.cast(byTag);
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    /** Puts root into containerId as the bottom of the stack (not in the back stack). */
    public void loadRootFragment(int containerId, SupportFragment root) {
        FragmentManager manager = getSupportFragmentManager();
        if (root.isAdded() || manager.isStateSaved()) {
            return;
        }
        manager.beginTransaction().add(containerId, root, root.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    /** Offers the back press to the fragment on top of manager: its children first, then its onBackPressedSupport(). */
    static boolean dispatchBack(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int k = fragments.size() - 1; k >= 0; k--) {
            Fragment fragment = fragments.get(k);
            if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
                continue;
            }
            if (dispatchBack(fragment.getChildFragmentManager())) {
                return true;
            }
            return fragment instanceof SupportFragment && ((SupportFragment) fragment).onBackPressedSupport();
        }
        return false;
    }
}
