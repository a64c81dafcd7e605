/*
 * Inflates item_divider for each DividerItem with nothing to bind; the null handler leaves the
 * rows without clicks.
 */
package app.downloader.ui.items;

import app.downloader.ui.R;
import app.downloader.ui.list.items.ItemBinder;
import kotlin.jvm.functions.Function5;

public final class DividerItemBinder extends ItemBinder<DividerItem, ItemBinder.Holder> {
    public DividerItemBinder() {
        super(R.layout.item_divider, null);
    }

    @Override
    protected void bind(Holder holder, DividerItem item) {
    }
}
