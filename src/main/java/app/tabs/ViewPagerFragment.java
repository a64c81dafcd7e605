/*
 * A base fragment hosting a ViewPager with a tab strip, filled from the fragments map and titles
 * list that subclasses populate. onCreateView inflates the pager layout. onActivityCreated then
 * styles the strip with the theme's primary color, keeps one page off screen on each side, and
 * attaches PageChangeListener and a TabPagerAdapter in behavior 1. It also pads each title view in
 * the strip and gives it a background. Subclasses supply findViewById, and onDestroyView clears
 * the subclass view cache.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import app.ads2.ThemeHelper;
import app.ads2.Tracker;
import app.home.list.HistoryFragment;
import app.res.R;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.LogMessageFunction;

public abstract class ViewPagerFragment extends SupportFragment {
    /**
     * Page fragments keyed by position; TabPagerAdapter reads keys from 0 up to titles.size() - 1.
     */
    public HashMap<Integer, Fragment> fragments = new HashMap<>();
    public Tracker tracker = new Tracker("view_pager");
    /**
     * Tab titles; their count sets the number of pages.
     */
    public ArrayList<String> titles = new ArrayList<>();

    public abstract View findViewById(int i);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is kept by the subclass.
        HashMap hashMap = ((HistoryFragment) this).findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_viewpager, viewGroup, false);
            return inflate;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.view_tab_strip);
        if (pagerTabStrip != null) {
            pagerTabStrip.setDrawFullUnderline(false);
            ThemeHelper themeHelper = ThemeHelper.INSTANCE;
            pagerTabStrip.setTabIndicatorColor(ThemeHelper.getThemeColor$default(themeHelper, R.attr.colorPrimary, 0.0f, 2));
            pagerTabStrip.setTextColor(ThemeHelper.getThemeColor$default(themeHelper, R.attr.colorPrimary, 0.0f, 2));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "view_pager");
        // With a limit of 1, the pages next to the current one stay created, and pages farther
        // away are detached by the adapter.
        viewPager.setOffscreenPageLimit(1);
        ((ViewPager) findViewById(R.id.view_pager)).addOnPageChangeListener(new PageChangeListener(this));
        ViewPager viewPager2 = (ViewPager) findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(viewPager2, "view_pager");
        // Behavior 1 makes the adapter move pages through STARTED and RESUMED instead of calling
        // setUserVisibleHint.
        viewPager2.setAdapter(new TabPagerAdapter(this, getChildFragmentManager(), 1));
        PagerTabStrip pagerTabStrip2 = (PagerTabStrip) findViewById(R.id.view_tab_strip);
        if (pagerTabStrip2 != null) {
            // Only title views already present in the strip at this point get the padding and
            // background.
            int childCount = pagerTabStrip2.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = pagerTabStrip2.getChildAt(i);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    // The density value is cast to int, so 2.75 becomes 2 px of padding on each
                    // side.
                    int density = (int) ThemeHelper.INSTANCE.getDensity();
                    textView.setPadding(density, density, density, density);
                    textView.setBackgroundResource(R.drawable.bg_accent_gradient_corner);
                }
            }
        }
        this.tracker.logDebug(new LogMessageFunction(30, this));
    }
}
