/*
 * Supplies the pages of ViewPagerFragment's pager from its fragments map and titles list. The
 * pager's update cycle drives it. startUpdate checks the container id. instantiateItem and
 * destroyItem add, attach or detach fragments in one lazily begun transaction. setPrimaryItem
 * moves menu visibility and the lifecycle cap to the selected page, and finishUpdate commits the
 * pending transaction. Pages are tagged by container id and position, so a detached fragment can
 * be found and attached again.
 */
package app.tabs;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public final class TabPagerAdapter extends PagerAdapter {

    public final ViewPagerFragment viewPagerFragment;

    /**
     * The transaction shared by the calls of one update cycle. It is null between cycles, created
     * when first needed, and cleared after finishUpdate commits it.
     */
    public FragmentTransaction transaction = null;

    /**
     * The selected page's fragment; it is null before the first setPrimaryItem call and after that
     * fragment is destroyed.
     */
    public Fragment currentPrimaryItem = null;

    public final FragmentManager fragmentManager;

    public final int behavior;

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    public TabPagerAdapter(ViewPagerFragment viewPagerFragment, FragmentManager fragmentManager, int i) {
        this.viewPagerFragment = viewPagerFragment;
        this.fragmentManager = fragmentManager;
        this.behavior = i;
    }

    /**
     * The page at a position is the fragment stored under that key in viewPagerFragment.fragments.
     */
    public Fragment getItem(int position) {
        return this.viewPagerFragment.fragments.get(position);
    }

    /**
     * Adds the page's fragment into the pager (or attaches it again when the manager still holds
     * it under its tag) in the pending transaction; a page that is not the primary one starts
     * hidden and is capped at STARTED with behavior 1.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // For example, container id 5 and position 2 give the tag android:switcher:5:2. The tag is
        // the same for that slot every time, so a fragment detached earlier is found again.
        String name = makeFragmentName(container.getId(), position);
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            this.transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            this.transaction.add(container.getId(), fragment, name);
        }
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            if (this.behavior == 1) {
                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }
        return fragment;
    }

    @Override
    public void startUpdate(ViewGroup viewGroup) {
        // The container id is required because it is part of every fragment tag and is the target
        // of add.
        if (viewGroup.getId() == -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("ViewPager with adapter ");
            sb.append(this);
            sb.append(" requires a view id");
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so every position below titles.size() is looked up in
        // the fragments map.
        return this.viewPagerFragment.titles.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public static String makeFragmentName(int i, long j) {
        StringBuilder sb = new StringBuilder();
        sb.append("android:switcher:");
        sb.append(i);
        sb.append(":");
        sb.append(j);
        return sb.toString();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag, which lets instantiateItem
        // attach it again instead of adding it.
        this.transaction.detach(fragment);
        if (fragment == this.currentPrimaryItem) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentPrimaryItem;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                // With behavior 1 the outgoing fragment is capped at STARTED in the transaction;
                // otherwise setUserVisibleHint is called on it directly.
                if (this.behavior == 1) {
                    if (this.transaction == null) {
                        this.transaction = this.fragmentManager.beginTransaction();
                    }
                    this.transaction.setMaxLifecycle(this.currentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    this.currentPrimaryItem.setUserVisibleHint(false);
                }
            }
            // The new page gets menu visibility and, with behavior 1, a RESUMED cap.
            fragment.setMenuVisibility(true);
            if (this.behavior == 1) {
                if (this.transaction == null) {
                    this.transaction = this.fragmentManager.beginTransaction();
                }
                this.transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int i) {
        Object obj = this.viewPagerFragment.titles.get(i);
        // A position past the end of titles throws, and a null title fails the not-null check.
        Intrinsics.checkNotNullExpressionValue(obj, "getFragmentTitles[position]");
        return (CharSequence) obj;
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            // The changes run at once without throwing if state was already saved. Resetting the
            // field makes the next cycle begin a new transaction.
            transaction.commitNowAllowingStateLoss();
            this.transaction = null;
        }
    }
}
