/*
 * A page-change listener that ViewPagerFragment registers on its pager. It holds that fragment so
 * that selecting a page can look up the page's fragment by position. The scroll callbacks do
 * nothing.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final ViewPagerFragment owner;

    public PageChangeListener(ViewPagerFragment viewPagerFragment) {
        this.owner = viewPagerFragment;
    }

    @Override
    public void onPageSelected(int i) {
        ViewPagerFragment viewPagerFragment = this.owner;
        // HashMap.get returns null for a position with no entry.
        Fragment fragment = viewPagerFragment.fragments.get(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
