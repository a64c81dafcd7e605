// Stands in for androidx.viewpager.widget.PagerAdapter under its shortened name: ViewPager calls the
// real methods, which hand on to the short-named ones that subclasses override.
package h2.z.a;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {

    /** getCount. */
    public abstract int a();

    /** isViewFromObject. */
    public abstract boolean a(View view, Object object);

    /** startUpdate. */
    public void b(ViewGroup container) {
    }

    /** finishUpdate. */
    public void a(ViewGroup container) {
    }

    /** destroyItem. */
    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /** setPrimaryItem. */
    public void b(ViewGroup container, int position, Object object) {
    }

    /** getPageTitle. */
    public CharSequence a(int position) {
        return null;
    }

    /** saveState. */
    public Parcelable d() {
        return null;
    }

    /** restoreState. */
    public void a(Parcelable state, ClassLoader loader) {
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        b(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        a(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        b(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }

    @Override
    public Parcelable saveState() {
        return d();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        a(state, loader);
    }
}
