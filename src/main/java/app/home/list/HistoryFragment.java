/*
 * Tabbed history screen built on ViewPagerFragment. onCreate puts two PlayListFragment pages into
 * the inherited fragments map under keys 0 and 2 and sets one title. Page 0 reports selections
 * through FileEntityHandler and gets its items from WaitForTaskAction, which blocks until its load
 * coroutine finishes. Page 2 uses the current onItemSelected callback and DefaultItemsProvider.
 * findViewById caches lookups in findViewCache until onDestroyView clears it.
 */
package app.home.list;

import android.os.Bundle;
import android.view.View;

import com.tinypretty.downloader.room.FileEntity;

import java.util.HashMap;
import java.util.Map;

import app.util.ResourceHelper;
import app.downloader.ui.StringRes;
import app.tabs.ViewPagerFragment;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FileEntityNullCheck;
import unnamed.FileEntityHandler;
import unnamed.DefaultItemsProvider;

public final class HistoryFragment extends ViewPagerFragment {

    public HashMap findViewCache;
    /**
     * Must be assigned before onCreate to reach page 2. onCreate copies the reference once, so
     * later assignments do not affect that page.
     */
    public Function1<? super FileEntity, Unit> onItemSelected = FileEntityNullCheck.ZERO_INSTANCE;
    public String searchText = "";

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views of the destroyed hierarchy from being handed out after
        // the view is recreated.
        super.onDestroyView();
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Map map = this.fragments;
        Integer firstKey = 0;
        PlayListFragment playListFragment = new PlayListFragment();
        playListFragment.onFileSelected = new FileEntityHandler(0, playListFragment, this);
        playListFragment.itemsProvider = new WaitForTaskAction(this);
        map.put(firstKey, playListFragment);
        Map secondMap = this.fragments;
        Integer secondKey = 2;
        PlayListFragment secondFragment = new PlayListFragment();
        Function1<? super FileEntity, Unit> selected = this.onItemSelected;
        // onItemSelected is public and may have been set to null; that is rejected here before
        // page 2 is built.
        if (selected == null) {
            Intrinsics.checkNotNullParameter(selected, "<set-?>");
            throw null;
        }
        secondFragment.onFileSelected = selected;
        secondFragment.itemsProvider = DefaultItemsProvider.INSTANCE;
        secondMap.put(secondKey, secondFragment);
        this.titles = CollectionsKt.arrayListOf(new String[]{ResourceHelper.INSTANCE.getString(StringRes.home_history)});
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setSearchText(String str) {
        if (str != null) {
            this.searchText = str;
        } else {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public View findViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
