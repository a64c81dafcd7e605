/*
 * Gives each grid item a span width chosen by its runtime class name through the owner's classIds
 * map. Classes not in the map fall back to the owner's spanCount.
 */
package app.home.list;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HistoryGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FileListFragment owner;

    public HistoryGridSpanSizeLookup(FileListFragment fileListFragment) {
        super();
        this.owner = fileListFragment;
    }

    @Override
    public int getSpanSize(int position) {
        FileListFragment fileListFragment = this.owner;
        Object item = fileListFragment.getAdapter().getItems().get(position);
        Integer span = fileListFragment.classIds.get(item.getClass().getName());
        return span != null ? span.intValue() : fileListFragment.spanCount;
    }
}
